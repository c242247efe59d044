/*
 * Wraps the view_bottomsheet_bind_new_credit_card_success layout, giving typed access to its
 * btnComplete button and its ivImg image. Either inflate overload passes the inflated root to
 * bind, which finds both children and only then builds the object through the private constructor.
 * getRoot returns the RelativeLayout root, and a layout missing either ID makes bind throw instead
 * of returning a binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetBindNewCreditCardSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView ivImg;

  private ViewBottomsheetBindNewCreditCardSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetBindNewCreditCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetBindNewCreditCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because an attaching inflate returns the parent,
    // and bind must receive this layout's root.
    View root = inflater.inflate(R.layout.view_bottomsheet_bind_new_credit_card_success, parent,
        false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetBindNewCreditCardSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A null lookup breaks to the throw below; btn_complete is checked first, so when both
    // children are missing the message names btn_complete.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ViewBottomsheetBindNewCreditCardSuccessBinding((RelativeLayout) rootView,
          btnComplete, ivImg);
    }
    // For example, a layout with the button but no image fails with "Missing required view with
    // ID: <package>:id/iv_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

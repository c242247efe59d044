/*
 * Binds view_bottomsheet_password_reset, a RelativeLayout root with two required children, the
 * btn_complete button and the message text view. inflate builds the tree and passes it to bind,
 * which returns a binding holding both or throws when either is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetPasswordResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TextView message;

  private ViewBottomsheetPasswordResetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComplete, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the full overload with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater never adds the view; the addView below does it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottomsheet_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetPasswordResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_complete is checked before message, so when both are missing the exception names
    // btn_complete.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ViewBottomsheetPasswordResetBinding((RelativeLayout) rootView, btnComplete,
          message);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

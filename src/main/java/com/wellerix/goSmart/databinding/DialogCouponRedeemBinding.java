/*
 * Holds typed references to the views of the dialog_coupon_redeem layout, rooted at a CardView
 * with four required children, one of them a TextInputFieldView from the app's view package. The
 * inflate methods inflate the layout and delegate to bind. bind finds each child by ID and either
 * returns a binding with every field non-null or throws naming the first ID it could not resolve.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.TextInputFieldView;

public final class DialogCouponRedeemBinding implements ViewBinding {
  /**
   * Private, returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCouponSubmit;

  @NonNull
  public final ImageView ivClose;

  /**
   * The widget with ID tif_msg_coupon_code must be a TextInputFieldView or subclass; any other
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final TextInputFieldView tifMsgCouponCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind constructs it only once all four lookups succeed.
   */
  private DialogCouponRedeemBinding(@NonNull CardView rootView,
      @NonNull Button btnCouponSubmit, @NonNull ImageView ivClose,
      @NonNull TextInputFieldView tifMsgCouponCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCouponSubmit = btnCouponSubmit;
    this.ivClose = ivClose;
    this.tifMsgCouponCode = tifMsgCouponCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes become layout params only when the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here, not by the inflater; attachToParent true with a null parent fails at
   * parent.addView.
   */
  @NonNull
  public static DialogCouponRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponRedeemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it.
    int id;
    // Four lookups in a fixed order; with btn_coupon_submit and tv_title both absent, the
    // exception names btn_coupon_submit.
    missingId: {
      id = R.id.btn_coupon_submit;
      Button btnCouponSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tif_msg_coupon_code;
      TextInputFieldView tifMsgCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tifMsgCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the given root is a CardView.
      return new DialogCouponRedeemBinding((CardView) rootView, btnCouponSubmit, ivClose,
          tifMsgCouponCode, tvTitle);
    }
    // Resolves the ID to package:type/entry form so the message names the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

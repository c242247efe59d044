/*
 * Wraps the dialog_referral_code layout, rooted at a RelativeLayout, exposing a Button, two
 * ImageViews and a TextView as typed fields. The inflate overloads create the view tree and pass
 * it to bind, which can also be called directly on an already inflated tree. bind resolves four
 * ids in order and throws a NullPointerException naming the first unresolved one, so a returned
 * binding never holds a null field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class DialogReferralCodeBinding implements ViewBinding {
  /**
   * Private so callers reach the root only via getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInviteFriends;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvReferralCode;

  private DialogReferralCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInviteFriends, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivQrCode, @NonNull TextView tvReferralCode) {
    this.rootView = rootView;
    this.btnInviteFriends = btnInviteFriends;
    this.ivDialogClose = ivDialogClose;
    this.ivQrCode = ivQrCode;
    this.tvReferralCode = tvReferralCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view as the layout root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run btn_invite_friends, iv_dialog_close, iv_qr_code, tv_referral_code in that order;
    // the break target is the throw after this block.
    missingId: {
      id = R.id.btn_invite_friends;
      Button btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      return new DialogReferralCodeBinding((RelativeLayout) rootView, btnInviteFriends,
          ivDialogClose, ivQrCode, tvReferralCode);
    }
    // The message carries the resource name, not the integer id, so it can be read without a
    // lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the help center dialog's five buttons as typed fields over a CardView root. inflate
 * inflates the layout without attaching, adds it to parent if asked, and passes the root to bind.
 * bind checks each button ID in order and reports the first missing one by name in a
 * NullPointerException. Only when all five are found does the private constructor build the
 * instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ImageButton;

/**
 * Binds R.layout.dialog_help_center. The five buttons are of the ImageButton class imported from
 * com.selvotor.commonbase.view, not android.widget.ImageButton. A view of another class under
 * these IDs fails the cast in bind.
 */
public final class DialogHelpCenterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnContactUs;

  @NonNull
  public final ImageButton btnContract;

  @NonNull
  public final ImageButton btnFaq;

  @NonNull
  public final ImageButton btnOneTime;

  @NonNull
  public final ImageButton btnRate;

  /**
   * Stores the references without checks; bind guarantees each one is non-null.
   */
  private DialogHelpCenterBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnContactUs, @NonNull ImageButton btnContract,
      @NonNull ImageButton btnFaq, @NonNull ImageButton btnOneTime,
      @NonNull ImageButton btnRate) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnContract = btnContract;
    this.btnFaq = btnFaq;
    this.btnOneTime = btnOneTime;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived LayoutParams.
   */
  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root view itself is returned and any attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.dialog_help_center, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = R.id.btn_contact_us;
      ImageButton btnContactUs = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_contract;
      ImageButton btnContract = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      ImageButton btnFaq = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      // Checked fourth, so if btn_one_time and btn_rate are both missing, only btn_one_time is
      // named in the exception.
      id = R.id.btn_one_time;
      ImageButton btnOneTime = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOneTime == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      ImageButton btnRate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new DialogHelpCenterBinding((CardView) rootView, btnContactUs, btnContract, btnFaq,
          btnOneTime, btnRate);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, such as one
    // ending in id/btn_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

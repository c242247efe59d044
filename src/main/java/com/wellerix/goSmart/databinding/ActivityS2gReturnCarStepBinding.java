/*
 * Binds the activity_s2g_return_car_step layout to typed fields for a counting view, a navigation
 * bar, five step views, a success alert and its mask. inflate loads the layout and passes its root
 * to bind. bind must find all nine child ids before the private constructor runs. The first id
 * that is not found is turned into a resource name and thrown as a NullPointerException.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep1PhotoView;
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep2CheckView;
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep3AmountView;
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep4PaymentView;
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep4SignatureView;
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepCountingView;
import com.wellerix.goSmart.s2g.review.camera.card.BottomAlertView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gReturnCarStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReturnStepCountingView counting;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final ReturnStep1PhotoView step1Photo;

  @NonNull
  public final ReturnStep2CheckView step2Check;

  @NonNull
  public final ReturnStep3AmountView step3Amount;

  @NonNull
  public final ReturnStep4PaymentView step4Payment;

  @NonNull
  public final ReturnStep4SignatureView step4Signature;

  @NonNull
  public final BottomAlertView success;

  @NonNull
  public final View successMask;

  /**
   * Called only from bind, after every argument has been found non-null; nothing is re-checked
   * here.
   */
  private ActivityS2gReturnCarStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnStepCountingView counting, @NonNull NavigationBar navigation,
      @NonNull ReturnStep1PhotoView step1Photo, @NonNull ReturnStep2CheckView step2Check,
      @NonNull ReturnStep3AmountView step3Amount, @NonNull ReturnStep4PaymentView step4Payment,
      @NonNull ReturnStep4SignatureView step4Signature, @NonNull BottomAlertView success,
      @NonNull View successMask) {
    this.rootView = rootView;
    this.counting = counting;
    this.navigation = navigation;
    this.step1Photo = step1Photo;
    this.step2Check = step2Check;
    this.step3Amount = step3Amount;
    this.step4Payment = step4Payment;
    this.step4Signature = step4Signature;
    this.success = success;
    this.successMask = successMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent builds LayoutParams for the root, and the
   * root stays unattached.
   */
  @NonNull
  public static ActivityS2gReturnCarStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so bind receives the layout root itself and not the
   * parent; attachToParent true then adds the root with addView and requires a non-null parent.
   */
  @NonNull
  public static ActivityS2gReturnCarStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_return_car_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReturnCarStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when both step4 views are missing the reported id is
    // step4_payment, not step4_signature.
    missingId: {
      id = R.id.counting;
      ReturnStepCountingView counting = ViewBindings.findChildViewById(rootView, id);
      if (counting == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.step1_photo;
      ReturnStep1PhotoView step1Photo = ViewBindings.findChildViewById(rootView, id);
      if (step1Photo == null) {
        break missingId;
      }

      id = R.id.step2_check;
      ReturnStep2CheckView step2Check = ViewBindings.findChildViewById(rootView, id);
      if (step2Check == null) {
        break missingId;
      }

      id = R.id.step3_amount;
      ReturnStep3AmountView step3Amount = ViewBindings.findChildViewById(rootView, id);
      if (step3Amount == null) {
        break missingId;
      }

      id = R.id.step4_payment;
      ReturnStep4PaymentView step4Payment = ViewBindings.findChildViewById(rootView, id);
      if (step4Payment == null) {
        break missingId;
      }

      id = R.id.step4_signature;
      ReturnStep4SignatureView step4Signature = ViewBindings.findChildViewById(rootView, id);
      if (step4Signature == null) {
        break missingId;
      }

      id = R.id.success;
      BottomAlertView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.success_mask;
      // Typed as plain View, so any widget carrying success_mask satisfies the lookup; only its
      // presence is checked.
      View successMask = ViewBindings.findChildViewById(rootView, id);
      if (successMask == null) {
        break missingId;
      }

      // All nine views exist at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityS2gReturnCarStepBinding((ConstraintLayout) rootView, counting, navigation,
          step1Photo, step2Check, step3Amount, step4Payment, step4Signature, success, successMask);
    }
    // id holds the id tried last, which is the missing one; a hierarchy without counting reports
    // counting, because it is checked first and nothing later is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

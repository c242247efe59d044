/*
 * Binds the activity_s2g_pickup_car_new layout, a ConstraintLayout root holding a
 * ReturnStepCountingView, a NavigationBar and five pickup step views: two for step 1 and one each
 * for steps 2 to 4. The inflate overloads build the layout and pass it to bind. bind resolves all
 * seven children by ID and fails on the first absent one. Each step view is held in its own final
 * field, typed to its own class.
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
import com.wellerix.goSmart.s2g.pickup.step.PickupStep1GalleryView;
import com.wellerix.goSmart.s2g.pickup.step.PickupStep1OuterView;
import com.wellerix.goSmart.s2g.pickup.step.PickupStep2TermView;
import com.wellerix.goSmart.s2g.pickup.step.PickupStep3SignatureView;
import com.wellerix.goSmart.s2g.pickup.step.PickupStep4PaymentView;
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepCountingView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gPickupCarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * counting uses a class from the returncar package, placed here alongside the pickup step views.
   */
  @NonNull
  public final ReturnStepCountingView counting;

  /**
   * A NavigationBar, not the NavigationBarLarge that the equipment binding holds.
   */
  @NonNull
  public final NavigationBar navigation;

  /**
   * step1Gallery and step1Outer are two distinct views for the same step number, and both are
   * required.
   */
  @NonNull
  public final PickupStep1GalleryView step1Gallery;

  @NonNull
  public final PickupStep1OuterView step1Outer;

  @NonNull
  public final PickupStep2TermView step2Term;

  @NonNull
  public final PickupStep3SignatureView step3Signature;

  @NonNull
  public final PickupStep4PaymentView step4Payment;

  /**
   * The call at the end of bind is its only caller, so all arguments arrive non-null.
   */
  private ActivityS2gPickupCarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnStepCountingView counting, @NonNull NavigationBar navigation,
      @NonNull PickupStep1GalleryView step1Gallery, @NonNull PickupStep1OuterView step1Outer,
      @NonNull PickupStep2TermView step2Term, @NonNull PickupStep3SignatureView step3Signature,
      @NonNull PickupStep4PaymentView step4Payment) {
    this.rootView = rootView;
    this.counting = counting;
    this.navigation = navigation;
    this.step1Gallery = step1Gallery;
    this.step1Outer = step1Outer;
    this.step2Term = step2Term;
    this.step3Signature = step3Signature;
    this.step4Payment = step4Payment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gPickupCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gPickupCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and parent only lends
    // layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_s2g_pickup_car_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityS2gPickupCarNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Example: if step2_term is absent, counting through step1_outer are found first, then id
      // holds step2_term and the message names it; later steps are not checked.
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

      // Fields follow their IDs with the underscore dropped and the next letter capitalised, so
      // step1_gallery becomes step1Gallery.
      id = R.id.step1_gallery;
      PickupStep1GalleryView step1Gallery = ViewBindings.findChildViewById(rootView, id);
      if (step1Gallery == null) {
        break missingId;
      }

      id = R.id.step1_outer;
      PickupStep1OuterView step1Outer = ViewBindings.findChildViewById(rootView, id);
      if (step1Outer == null) {
        break missingId;
      }

      id = R.id.step2_term;
      PickupStep2TermView step2Term = ViewBindings.findChildViewById(rootView, id);
      if (step2Term == null) {
        break missingId;
      }

      id = R.id.step3_signature;
      PickupStep3SignatureView step3Signature = ViewBindings.findChildViewById(rootView, id);
      if (step3Signature == null) {
        break missingId;
      }

      id = R.id.step4_payment;
      PickupStep4PaymentView step4Payment = ViewBindings.findChildViewById(rootView, id);
      if (step4Payment == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, throwing ClassCastException for any other root type.
      return new ActivityS2gPickupCarNewBinding((ConstraintLayout) rootView, counting, navigation,
          step1Gallery, step1Outer, step2Term, step3Signature, step4Payment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

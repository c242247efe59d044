/*
 * Binds the widget_s2g_return_step_payment layout, which has a ConstraintLayout root, to four
 * child views: a hint icon, a hint panel, a LottieAnimationView and a panel. inflate feeds its
 * root to bind, which resolves the four ids in a fixed order and constructs the binding only after
 * all are found, so no field of a returned binding is null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class WidgetS2gReturnStepPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView paymentViewHintIcon;

  @NonNull
  public final ConstraintLayout paymentViewHintPanel;

  /**
   * A LottieAnimationView from the Lottie library; a view of another class under
   * R.id.payment_view_loading makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView paymentViewLoading;

  @NonNull
  public final LinearLayoutCompat paymentViewPanel;

  private WidgetS2gReturnStepPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentViewHintIcon,
      @NonNull ConstraintLayout paymentViewHintPanel,
      @NonNull LottieAnimationView paymentViewLoading,
      @NonNull LinearLayoutCompat paymentViewPanel) {
    this.rootView = rootView;
    this.paymentViewHintIcon = paymentViewHintIcon;
    this.paymentViewHintPanel = paymentViewHintPanel;
    this.paymentViewLoading = paymentViewLoading;
    this.paymentViewPanel = paymentViewPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so bind gets the layout root; the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_s2g_return_step_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, when only payment_view_panel is missing, the first three lookups succeed, id
    // ends as R.id.payment_view_panel, and the throw below names it.
    missingId: {
      id = R.id.payment_view_hint_icon;
      AppCompatImageView paymentViewHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewHintIcon == null) {
        break missingId;
      }

      id = R.id.payment_view_hint_panel;
      ConstraintLayout paymentViewHintPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewHintPanel == null) {
        break missingId;
      }

      id = R.id.payment_view_loading;
      LottieAnimationView paymentViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewLoading == null) {
        break missingId;
      }

      id = R.id.payment_view_panel;
      LinearLayoutCompat paymentViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewPanel == null) {
        break missingId;
      }

      return new WidgetS2gReturnStepPaymentBinding((ConstraintLayout) rootView, paymentViewHintIcon,
          paymentViewHintPanel, paymentViewLoading, paymentViewPanel);
    }
    // Runs only when a lookup returned null; the resource name of the failed id is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to three child views of the widget_payment layout under a ConstraintLayout
 * root: a panel named methodPanel, a Lottie loading animation and a PaymentWarningView from the
 * view.payment package. inflate builds the tree and hands its root to bind, which constructs the
 * holder only after all three ids resolve.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.payment.PaymentWarningView;

public final class WidgetPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat methodPanel;

  @NonNull
  public final LottieAnimationView paymentViewLoading;

  /**
   * Typed as PaymentWarningView, so the view under the warning id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PaymentWarningView warning;

  private WidgetPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat methodPanel, @NonNull LottieAnimationView paymentViewLoading,
      @NonNull PaymentWarningView warning) {
    this.rootView = rootView;
    this.methodPanel = methodPanel;
    this.paymentViewLoading = paymentViewLoading;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so it happens once; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is read as R.id.methodPanel, in camel case, so the layout must declare it with
      // exactly that spelling.
      id = R.id.methodPanel;
      LinearLayoutCompat methodPanel = ViewBindings.findChildViewById(rootView, id);
      if (methodPanel == null) {
        break missingId;
      }

      id = R.id.payment_view_loading;
      LottieAnimationView paymentViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewLoading == null) {
        break missingId;
      }

      id = R.id.warning;
      PaymentWarningView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type getRoot returns.
      return new WidgetPaymentBinding((ConstraintLayout) rootView, methodPanel,
          paymentViewLoading, warning);
    }
    // If methodPanel is found but payment_view_loading is not, id still holds payment_view_loading
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

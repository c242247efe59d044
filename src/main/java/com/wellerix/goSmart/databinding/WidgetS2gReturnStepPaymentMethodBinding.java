/*
 * Binds the views of the widget_s2g_return_step_payment_method layout to typed public fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds six child views by id, stops at the first one that is absent,
 * and otherwise wraps them with the LinearLayoutCompat root in one immutable object. The fields
 * are final and set once in the private constructor, so inflate or bind is the only way to get an
 * instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gReturnStepPaymentMethodBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to this type, so a root of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView information;

  @NonNull
  public final AppCompatImageView paymentViewMethodCheck;

  @NonNull
  public final View paymentViewMethodDivider;

  @NonNull
  public final AppCompatImageView paymentViewMethodIcon;

  @NonNull
  public final LinearLayoutCompat paymentViewMethodItemsPanel;

  @NonNull
  public final AppCompatTextView paymentViewMethodTitle;

  /**
   * Private so that every instance has passed the lookups in bind; it only stores the references
   * it is given.
   */
  private WidgetS2gReturnStepPaymentMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView information, @NonNull AppCompatImageView paymentViewMethodCheck,
      @NonNull View paymentViewMethodDivider, @NonNull AppCompatImageView paymentViewMethodIcon,
      @NonNull LinearLayoutCompat paymentViewMethodItemsPanel,
      @NonNull AppCompatTextView paymentViewMethodTitle) {
    this.rootView = rootView;
    this.information = information;
    this.paymentViewMethodCheck = paymentViewMethodCheck;
    this.paymentViewMethodDivider = paymentViewMethodDivider;
    this.paymentViewMethodIcon = paymentViewMethodIcon;
    this.paymentViewMethodItemsPanel = paymentViewMethodItemsPanel;
    this.paymentViewMethodTitle = paymentViewMethodTitle;
  }

  /**
   * Returns the root with its concrete LinearLayoutCompat type, narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WidgetS2gReturnStepPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params during inflation, but inflation itself never attaches.
   * addView does the attaching afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static WidgetS2gReturnStepPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_s2g_return_step_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.information;
      AppCompatImageView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.payment_view_method_check;
      AppCompatImageView paymentViewMethodCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewMethodCheck == null) {
        break missingId;
      }

      id = R.id.payment_view_method_divider;
      View paymentViewMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewMethodDivider == null) {
        break missingId;
      }

      id = R.id.payment_view_method_icon;
      AppCompatImageView paymentViewMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_view_method_items_panel;
      LinearLayoutCompat paymentViewMethodItemsPanel = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewMethodItemsPanel == null) {
        break missingId;
      }

      id = R.id.payment_view_method_title;
      AppCompatTextView paymentViewMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewMethodTitle == null) {
        break missingId;
      }

      return new WidgetS2gReturnStepPaymentMethodBinding((LinearLayoutCompat) rootView,
          information, paymentViewMethodCheck, paymentViewMethodDivider, paymentViewMethodIcon,
          paymentViewMethodItemsPanel, paymentViewMethodTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

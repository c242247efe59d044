/*
 * Gives typed access to the seven named views of the bottom alert layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout detached, optionally add it to a
 * parent, and pass the layout's own root to bind. bind finds each child by id in a fixed order,
 * stopping at the first absent one with a NullPointerException that names it. The resulting fields
 * are final, so a binding always reflects the views present when it was built.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class WidgetBottomAlertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView alertLottie;

  @NonNull
  public final AppCompatTextView alertMessage;

  @NonNull
  public final AppCompatButton alertNegative;

  @NonNull
  public final LinearLayoutCompat alertPanel;

  @NonNull
  public final AppCompatButton alertPositive;

  @NonNull
  public final AppCompatTextView alertTitle;

  @NonNull
  public final AppCompatTextView alertTopEndText;

  private WidgetBottomAlertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView alertLottie, @NonNull AppCompatTextView alertMessage,
      @NonNull AppCompatButton alertNegative, @NonNull LinearLayoutCompat alertPanel,
      @NonNull AppCompatButton alertPositive, @NonNull AppCompatTextView alertTitle,
      @NonNull AppCompatTextView alertTopEndText) {
    this.rootView = rootView;
    this.alertLottie = alertLottie;
    this.alertMessage = alertMessage;
    this.alertNegative = alertNegative;
    this.alertPanel = alertPanel;
    this.alertPositive = alertPositive;
    this.alertTitle = alertTitle;
    this.alertTopEndText = alertTopEndText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching through the inflater would make it
    // return the parent instead of the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.widget_bottom_alert_view, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; passing null with true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomAlertViewBinding bind(@NonNull View rootView) {
    // Trace: if alert_lottie and alert_message are found but alert_negative is not, id still
    // equals R.id.alert_negative when the block is left, so the message names that view.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.alert_lottie;
      LottieAnimationView alertLottie = ViewBindings.findChildViewById(rootView, id);
      if (alertLottie == null) {
        break missingId;
      }

      id = R.id.alert_message;
      AppCompatTextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_negative;
      AppCompatButton alertNegative = ViewBindings.findChildViewById(rootView, id);
      if (alertNegative == null) {
        break missingId;
      }

      id = R.id.alert_panel;
      LinearLayoutCompat alertPanel = ViewBindings.findChildViewById(rootView, id);
      if (alertPanel == null) {
        break missingId;
      }

      id = R.id.alert_positive;
      AppCompatButton alertPositive = ViewBindings.findChildViewById(rootView, id);
      if (alertPositive == null) {
        break missingId;
      }

      id = R.id.alert_title;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alert_top_end_text;
      AppCompatTextView alertTopEndText = ViewBindings.findChildViewById(rootView, id);
      if (alertTopEndText == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new WidgetBottomAlertViewBinding((ConstraintLayout) rootView, alertLottie,
          alertMessage, alertNegative, alertPanel, alertPositive, alertTitle, alertTopEndText);
    }
    // Reached only through a break, when id holds the first missing view's id; the normal path has
    // already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

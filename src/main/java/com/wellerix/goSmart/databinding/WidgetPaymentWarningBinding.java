/*
 * Binds a warning layout with a ConstraintLayout root and one required image child. bind looks up
 * hint_icon and throws a NullPointerException naming it if absent. hintPanel is not looked up but
 * is the root itself, so hintPanel and getRoot return the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPaymentWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hintIcon;

  /**
   * Same object as rootView, set in bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout hintPanel;

  private WidgetPaymentWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hintIcon, @NonNull ConstraintLayout hintPanel) {
    this.rootView = rootView;
    this.hintIcon = hintIcon;
    this.hintPanel = hintPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below, so parent here only supplies layout params.
    View root = inflater.inflate(R.layout.widget_payment_warning, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The only lookup, so a missing-view error from this bind can name only hint_icon.
      id = R.id.hint_icon;
      AppCompatImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      // The panel is the root itself, so it is cast rather than searched for, since
      // findChildViewById never matches the root; a root of another type throws
      // ClassCastException.
      ConstraintLayout hintPanel = (ConstraintLayout) rootView;

      return new WidgetPaymentWarningBinding((ConstraintLayout) rootView, hintIcon, hintPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

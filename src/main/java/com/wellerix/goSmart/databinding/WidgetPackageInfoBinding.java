/*
 * Binds the widget_package_info layout to two text views, applicationName and packageName, under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind resolves the
 * application_name id, then the package_name id, and constructs the binding only when both exist;
 * otherwise it throws a NullPointerException.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPackageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applicationName;

  @NonNull
  public final AppCompatTextView packageName;

  private WidgetPackageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applicationName, @NonNull AppCompatTextView packageName) {
    this.rootView = rootView;
    this.applicationName = applicationName;
    this.packageName = packageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; passing false returns this layout's root rather than
    // the parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.widget_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPackageInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // application_name is checked first, so if both ids are absent the error names
    // application_name.
    missingId: {
      id = R.id.application_name;
      AppCompatTextView applicationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (applicationName == null) {
        break missingId;
      }

      id = R.id.package_name;
      AppCompatTextView packageName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new WidgetPackageInfoBinding((ConstraintLayout) rootView, applicationName,
          packageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

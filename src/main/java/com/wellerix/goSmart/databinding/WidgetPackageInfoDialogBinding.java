/*
 * Gives typed access to the five child views of the widget_package_info_dialog layout and to its
 * LinearLayoutCompat root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and only then constructs the holder.
 * bind can also be used on a tree inflated elsewhere, and once built the holder's view references
 * are final.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPackageInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final LinearLayoutCompat signaturePanel;

  @NonNull
  public final AppCompatTextView signatureSize;

  /**
   * Private so that every instance comes from bind, after all five children have been found.
   */
  private WidgetPackageInfoDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appName, @NonNull AppCompatButton close,
      @NonNull AppCompatTextView packageName, @NonNull LinearLayoutCompat signaturePanel,
      @NonNull AppCompatTextView signatureSize) {
    this.rootView = rootView;
    this.appName = appName;
    this.close = close;
    this.packageName = packageName;
    this.signaturePanel = signaturePanel;
    this.signatureSize = signatureSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPackageInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; with no parent the inflater has no layout params to give the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPackageInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater attaching the root, while a non-null parent still lets it
    // create matching layout params; attaching is then done at most once, by addView.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_package_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPackageInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.package_name;
      AppCompatTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.signature_panel;
      LinearLayoutCompat signaturePanel = ViewBindings.findChildViewById(rootView, id);
      if (signaturePanel == null) {
        break missingId;
      }

      id = R.id.signature_size;
      AppCompatTextView signatureSize = ViewBindings.findChildViewById(rootView, id);
      if (signatureSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException here, after all children were found.
      return new WidgetPackageInfoDialogBinding((LinearLayoutCompat) rootView, appName, close,
          packageName, signaturePanel, signatureSize);
    }
    // Reached only by a break, so id holds the first unresolved id; if app_name and close resolve
    // but package_name does not, the message ends with a name of the form package:id/package_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven child views of the widget_package_info_signature_item layout
 * under a LinearLayoutCompat root: an index text, three text views named md5, sha1 and sha256, and
 * a panel of the same name for each. inflate builds the tree and hands its root to bind, which
 * resolves each id in turn and constructs the holder only if all seven are present. With the
 * single-argument inflate the row is left detached, so one call yields one independent row tree.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPackageInfoSignatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView index;

  @NonNull
  public final AppCompatTextView md5;

  @NonNull
  public final LinearLayoutCompat md5Panel;

  @NonNull
  public final AppCompatTextView sha1;

  @NonNull
  public final LinearLayoutCompat sha1Panel;

  @NonNull
  public final AppCompatTextView sha256;

  @NonNull
  public final LinearLayoutCompat sha256Panel;

  /**
   * Private; bind is the only caller, so each argument has already been found in the tree.
   */
  private WidgetPackageInfoSignatureItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView index, @NonNull AppCompatTextView md5,
      @NonNull LinearLayoutCompat md5Panel, @NonNull AppCompatTextView sha1,
      @NonNull LinearLayoutCompat sha1Panel, @NonNull AppCompatTextView sha256,
      @NonNull LinearLayoutCompat sha256Panel) {
    this.rootView = rootView;
    this.index = index;
    this.md5 = md5;
    this.md5Panel = md5Panel;
    this.sha1 = sha1;
    this.sha1Panel = sha1Panel;
    this.sha256 = sha256;
    this.sha256Panel = sha256Panel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPackageInfoSignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPackageInfoSignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; when attachToParent is true it is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_package_info_signature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPackageInfoSignatureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.index;
      AppCompatTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.md5;
      AppCompatTextView md5 = ViewBindings.findChildViewById(rootView, id);
      if (md5 == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are missing only the first is named; if
      // md5_panel and sha256 are both absent, the message names md5_panel.
      id = R.id.md5_panel;
      LinearLayoutCompat md5Panel = ViewBindings.findChildViewById(rootView, id);
      if (md5Panel == null) {
        break missingId;
      }

      id = R.id.sha1;
      AppCompatTextView sha1 = ViewBindings.findChildViewById(rootView, id);
      if (sha1 == null) {
        break missingId;
      }

      id = R.id.sha1_panel;
      LinearLayoutCompat sha1Panel = ViewBindings.findChildViewById(rootView, id);
      if (sha1Panel == null) {
        break missingId;
      }

      id = R.id.sha256;
      AppCompatTextView sha256 = ViewBindings.findChildViewById(rootView, id);
      if (sha256 == null) {
        break missingId;
      }

      id = R.id.sha256_panel;
      LinearLayoutCompat sha256Panel = ViewBindings.findChildViewById(rootView, id);
      if (sha256Panel == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a LinearLayoutCompat.
      return new WidgetPackageInfoSignatureItemBinding((LinearLayoutCompat) rootView, index, md5,
          md5Panel, sha1, sha1Panel, sha256, sha256Panel);
    }
    // getResourceName turns the int id back into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

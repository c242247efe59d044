/*
 * Wraps an inflated bottomsheet_payment_setting_web layout with a LinearLayoutCompat root and
 * exposes a close image and a ProgressWebView as final fields. inflate builds the tree and passes
 * it to bind. bind looks up both views and throws if either is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ProgressWebView;

public final class BottomsheetPaymentSettingWebBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView close;

  /**
   * Looked up as ProgressWebView under R.id.webview, so the view with that ID must be of that
   * class or a subclass.
   */
  public final ProgressWebView webview;

  private BottomsheetPaymentSettingWebBinding(LinearLayoutCompat rootView, AppCompatImageView close,
      ProgressWebView webview) {
    this.rootView = rootView;
    this.close = close;
    this.webview = webview;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BottomsheetPaymentSettingWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetPaymentSettingWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottomsheet_payment_setting_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetPaymentSettingWebBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new BottomsheetPaymentSettingWebBinding((LinearLayoutCompat) rootView, close, webview);
    }
    // If both views are missing, only close is named, because the lookups run in order and close
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

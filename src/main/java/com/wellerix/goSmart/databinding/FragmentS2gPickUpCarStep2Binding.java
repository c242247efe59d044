/*
 * Gives typed access to fragment_s2g_pick_up_car_step2, whose root is itself a WebView. Because
 * there are no child lookups, rootView and webView hold the same object. inflate creates the view
 * and passes it to bind, which only null-checks it and casts it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class FragmentS2gPickUpCarStep2Binding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private FragmentS2gPickUpCarStep2Binding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentS2gPickUpCarStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentS2gPickUpCarStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the WebView LayoutParams, and the call returns the WebView
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_s2g_pick_up_car_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2gPickUpCarStep2Binding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups that other bindings perform.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root of the layout is a WebView. The same reference
    // then fills both fields.
    WebView webView = (WebView) rootView;

    return new FragmentS2gPickUpCarStep2Binding((WebView) rootView, webView);
  }
}

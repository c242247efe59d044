/*
 * Wraps the message_web_view layout, whose root is a ConstraintLayout, and holds twelve of its
 * child views as final fields. Both inflate overloads build the view tree and end in bind, so
 * every instance passes through the same id lookups, and the private constructor is reached only
 * from bind. Once built, the fields never change, and getRoot hands back the same view that bind
 * was given, which is what a caller adds to a window or parent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ProgressWebView;

public final class MessageWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionNextPage;

  @NonNull
  public final LinearLayoutCompat actionPanel;

  @NonNull
  public final AppCompatTextView actionPrePage;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ProgressWebView webview;

  @NonNull
  public final AppCompatImageView yulonMark;

  private MessageWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionNextPage, @NonNull LinearLayoutCompat actionPanel,
      @NonNull AppCompatTextView actionPrePage, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout navigation,
      @NonNull ProgressBar progressbar, @NonNull AppCompatImageView right, @NonNull View shadow,
      @NonNull AppCompatTextView title, @NonNull ProgressWebView webview,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.actionNextPage = actionNextPage;
    this.actionPanel = actionPanel;
    this.actionPrePage = actionPrePage;
    this.back = back;
    this.close = close;
    this.navigation = navigation;
    this.progressbar = progressbar;
    this.right = right;
    this.shadow = shadow;
    this.title = title;
    this.webview = webview;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater resolve layout params against parent without
    // attaching the view. Attaching is left to the check below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static MessageWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // id is reassigned before each lookup, so it still holds the failing id when the block is
    // left. Lookups run in field order: if both back (fourth) and webview (eleventh) are absent,
    // the message names back.
    missingId: {
      id = R.id.actionNextPage;
      AppCompatTextView actionNextPage = ViewBindings.findChildViewById(rootView, id);
      if (actionNextPage == null) {
        break missingId;
      }

      id = R.id.actionPanel;
      LinearLayoutCompat actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.actionPrePage;
      AppCompatTextView actionPrePage = ViewBindings.findChildViewById(rootView, id);
      if (actionPrePage == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.navigation;
      ConstraintLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.yulon_mark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null. The cast needs rootView
      // itself to be a ConstraintLayout; otherwise it throws ClassCastException rather than the
      // missing-view error.
      return new MessageWebViewBinding((ConstraintLayout) rootView, actionNextPage, actionPanel,
          actionPrePage, back, close, navigation, progressbar, right, shadow, title, webview,
          yulonMark);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows the
    // name used in the layout instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the signature term layout to typed fields. inflate builds the root, and bind looks up five
 * child views: the ProgressWebView, a checkbox image with its text, the next button and the bottom
 * panel. The constructor stores these alongside the root in final fields. Any missing id stops
 * binding with an exception naming that id, so a returned holder always has every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ProgressWebView;

public final class ActivitySignatureTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * The checkbox is an image view, not a CompoundButton, so it keeps no checked state of its own.
   */
  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatTextView checkboxText;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final ProgressWebView webView;

  private ActivitySignatureTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull AppCompatImageView checkbox,
      @NonNull AppCompatTextView checkboxText, @NonNull AppCompatButton next,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.checkbox = checkbox;
    this.checkboxText = checkboxText;
    this.next = next;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself, which bind needs. Attaching
    // to parent is a separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureTermBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order bottom_panel, checkbox, checkbox_text, next, web_view. The
    // first one not found ends the block with id left at that value for the error message.
    missingId: {
      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_text;
      AppCompatTextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySignatureTermBinding((ConstraintLayout) rootView, bottomPanel, checkbox,
          checkboxText, next, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

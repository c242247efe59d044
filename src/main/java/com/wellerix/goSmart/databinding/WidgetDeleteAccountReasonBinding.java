/*
 * Binds the views of the widget_delete_account_reason layout, whose root is a LinearLayoutCompat.
 * The inflate methods create that root, optionally add it to a parent, and hand it to bind. The
 * bind method looks up five child views by id in a fixed order: a radio icon, a text, a text
 * panel, a title and a title panel. Callers use these to show one reason row and its selected
 * state. The first id that cannot be found aborts binding with an exception that names it.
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

/**
 * A view binding for the {@code widget_delete_account_reason.xml} layout.
 */
public final class WidgetDeleteAccountReasonBinding implements ViewBinding {
  /**
   * Kept as a LinearLayoutCompat so getRoot returns it without a cast. bind therefore requires the
   * layout root to be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView radio;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final LinearLayoutCompat textPanel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat titlePanel;

  private WidgetDeleteAccountReasonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView radio, @NonNull AppCompatTextView text,
      @NonNull LinearLayoutCompat textPanel, @NonNull AppCompatTextView title,
      @NonNull LinearLayoutCompat titlePanel) {
    this.rootView = rootView;
    this.radio = radio;
    this.text = text;
    this.textPanel = textPanel;
    this.title = title;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached row. The root's layout_ attributes are not
   * applied as LayoutParams until the row is added somewhere.
   */
  @NonNull
  public static WidgetDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams built from the root's layout_ attributes. False
    // keeps the row unattached, so the returned view is the row root itself.
    View root = inflater.inflate(R.layout.widget_delete_account_reason, parent, false);
    // Adding the row here instead of through inflate keeps bind working on the row root and not on
    // parent. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDeleteAccountReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go radio, text, textPanel, title, titlePanel, and each null result breaks out with
    // id still holding the failing id. For example, if textPanel is missing, the exception names
    // textPanel and title and titlePanel are not searched.
    missingId: {
      id = R.id.radio;
      AppCompatImageView radio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textPanel;
      LinearLayoutCompat textPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      LinearLayoutCompat titlePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root is cast to LinearLayoutCompat to match
      // the rootView field.
      return new WidgetDeleteAccountReasonBinding((LinearLayoutCompat) rootView, radio, text,
          textPanel, title, titlePanel);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a popup hint layout whose contents are inflated straight into a caller's container, with
 * references to four children. inflate requires a non-null parent, attaches the layout's views to
 * it and binds the parent, so getRoot returns the caller's container. bind finds each child by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPopupHintBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat panel;

  @NonNull
  public final AppCompatTextView text;

  private WidgetPopupHintBinding(@NonNull View rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayoutCompat panel,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closeIcon = closeIcon;
    this.panel = panel;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent because the views are always attached to it.
   */
  @NonNull
  public static WidgetPopupHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; this check fails fast before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored; the views now live under parent, which is bound next.
    inflater.inflate(R.layout.widget_popup_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPopupHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one is missing: arrow, then
      // closeIcon, then panel, then text.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayoutCompat panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is stored without a cast, since the root field accepts any View.
      return new WidgetPopupHintBinding(rootView, arrow, closeIcon, panel, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

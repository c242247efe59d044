/*
 * Binds a detail list item layout with a LinearLayoutCompat root holding an info image, a text and
 * a title. The inflate overloads create and optionally attach the tree, then call bind. bind
 * resolves the three children by id and constructs the instance. Each binding wraps exactly one
 * inflated item.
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

public final class WidgetBasicDetailListItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayoutCompat, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private WidgetBasicDetailListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView info, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.info = info;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBasicDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item root is detached and has no parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBasicDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater. Calling with
    // attachToParent true and a null parent is not allowed.
    View root = inflater.inflate(R.layout.widget_basic_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is info, text, title, and the first missing id is the only one reported.
   */
  @NonNull
  public static WidgetBasicDetailListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetBasicDetailListItemBinding((LinearLayoutCompat) rootView, info, text, title);
    }
    // id holds the failed lookup's id, and getResourceName turns it into the readable name carried
    // by the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

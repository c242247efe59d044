/*
 * Binds the views of the widget_promotion_tab layout: a LinearLayoutCompat root holding two
 * AppCompatTextView children and a RoundImageView. Both inflate methods end in bind, and callers
 * holding an existing root can call bind directly. bind builds the binding only when it finds all
 * three children by id, and then exposes them as final fields and the root through getRoot.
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
import com.selvotor.commonbase.view.RoundImageView;

public final class WidgetPromotionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final RoundImageView dot;

  @NonNull
  public final AppCompatTextView title;

  private WidgetPromotionTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView count, @NonNull RoundImageView dot,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.count = count;
    this.dot = dot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPromotionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPromotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params made for that parent. Attaching is
    // left to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_promotion_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPromotionTabBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id holding that child's id.
    int id;
    missingId: {
      id = R.id.count;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // throws ClassCastException here rather than leaving the block.
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dot;
      RoundImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetPromotionTabBinding((LinearLayoutCompat) rootView, count, dot, title);
    }
    // With count and dot present but title absent, id still holds R.id.title, and the message ends
    // with a resource name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

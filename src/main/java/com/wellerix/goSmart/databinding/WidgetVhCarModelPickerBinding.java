/*
 * Wraps a ConstraintLayout-rooted car model picker item with a single title text view. inflate
 * builds it detached, adds it to parent only when asked, and bind fails with the title id's name
 * if that view is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhCarModelPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView title;

  private WidgetVhCarModelPickerBinding(ConstraintLayout rootView, AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetVhCarModelPickerBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  public static WidgetVhCarModelPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_car_model_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetVhCarModelPickerBinding bind(View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // As the only lookup, a failure here always makes the error name the title id.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WidgetVhCarModelPickerBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

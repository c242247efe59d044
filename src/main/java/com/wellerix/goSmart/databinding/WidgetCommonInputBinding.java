/*
 * Binds a layout whose root is a LinearLayoutCompat, exposing seven required children as public
 * fields: an arrow image, an edit field with its RelativeLayout background, and four text views.
 * Both inflate overloads funnel into bind, which resolves the children by id in declaration order.
 * It either constructs the binding or throws a NullPointerException naming the first id it could
 * not find. The instance holds only these references and keeps no other state.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetCommonInputBinding implements ViewBinding {
  /**
   * getRoot() returns this narrowed type, so callers can use LinearLayoutCompat methods on the
   * root without casting.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView arrow;

  public final AppCompatEditText edit;

  public final RelativeLayout editBg;

  public final AppCompatTextView error;

  public final AppCompatTextView required;

  public final AppCompatTextView text;

  public final AppCompatTextView title;

  /**
   * Private: every field is assigned once here, and bind calls this only when all seven lookups
   * have succeeded.
   */
  private WidgetCommonInputBinding(LinearLayoutCompat rootView,
      AppCompatImageView arrow, AppCompatEditText edit,
      RelativeLayout editBg, AppCompatTextView error,
      AppCompatTextView required, AppCompatTextView text,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.edit = edit;
    this.editBg = editBg;
    this.error = error;
    this.required = required;
    this.text = text;
    this.title = title;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetCommonInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetCommonInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCommonInputBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that the break leaves it pointing at the failed one;
    // for example, with edit present but edit_bg absent, the exception names edit_bg.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_bg;
      RelativeLayout editBg = ViewBindings.findChildViewById(rootView, id);
      if (editBg == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.required;
      AppCompatTextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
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

      // Throws ClassCastException if the bound view is not a LinearLayoutCompat, for instance when
      // a view from a different layout is passed to bind.
      return new WidgetCommonInputBinding((LinearLayoutCompat) rootView, arrow, edit, editBg, error,
          required, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

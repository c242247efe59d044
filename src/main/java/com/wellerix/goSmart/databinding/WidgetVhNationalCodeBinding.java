/*
 * Binds a layout rooted in a LinearLayout that holds one AppCompatTextView. bind finds that view
 * by ID and throws a NullPointerException naming the ID if it is absent; otherwise it casts the
 * root and builds the binding. Both inflate overloads create the tree and end in bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhNationalCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child; bind guarantees it is non-null.
   */
  @NonNull
  public final AppCompatTextView nationalCode;

  private WidgetVhNationalCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nationalCode) {
    this.rootView = rootView;
    this.nationalCode = nationalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhNationalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhNationalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used just for layout params. If attachToParent is true, it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.widget_vh_national_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhNationalCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required child view if it is missing.
    int id;
    // With a single lookup, the block exits only when national_code is missing, and id then holds
    // that ID.
    missingId: {
      id = R.id.national_code;
      AppCompatTextView nationalCode = ViewBindings.findChildViewById(rootView, id);
      if (nationalCode == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child is found.
      return new WidgetVhNationalCodeBinding((LinearLayout) rootView, nationalCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

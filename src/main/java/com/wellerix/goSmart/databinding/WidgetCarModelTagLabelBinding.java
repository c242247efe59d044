/*
 * Binds a car model tag label built on a LinearLayout root with one text child. bind casts the
 * root and keeps it under two names, rootView and carTagContainer, then requires tv_tag and throws
 * a NullPointerException naming it if it is absent. The inflate overloads create the layout
 * detached and attach it only when attachToParent is true.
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

public final class WidgetCarModelTagLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under another name, not a separate child.
   */
  @NonNull
  public final LinearLayout carTagContainer;

  @NonNull
  public final AppCompatTextView tvTag;

  private WidgetCarModelTagLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carTagContainer, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.carTagContainer = carTagContainer;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCarModelTagLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the label with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCarModelTagLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the label's root; attaching here would hand the parent to
    // bind.
    View root = inflater.inflate(R.layout.widget_car_model_tag_label, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCarModelTagLabelBinding bind(@NonNull View rootView) {
    // Cast first: a root of another type throws ClassCastException before tv_tag is searched for.
    LinearLayout carTagContainer = (LinearLayout) rootView;

    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.tv_tag;
      // Returns null rather than throwing when nothing under the root carries this id, which is
      // what the check below relies on.
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new WidgetCarModelTagLabelBinding((LinearLayout) rootView, carTagContainer, tvTag);
    }
    // Only the break path reaches here, so id is R.id.tv_tag and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

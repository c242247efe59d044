/*
 * Binds a tag label whose root is a LinearLayout holding one text view. The root is cast once and
 * stored both as rootView and as branchTagContainer, so the two refer to the same object. bind
 * then looks up tv_tag_name and throws a NullPointerException naming it if absent; the inflate
 * overloads build the layout detached and attach it only when asked.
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

public final class WidgetBranchTagLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout branchTagContainer;

  @NonNull
  public final AppCompatTextView tvTagName;

  private WidgetBranchTagLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout branchTagContainer, @NonNull AppCompatTextView tvTagName) {
    this.rootView = rootView;
    this.branchTagContainer = branchTagContainer;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBranchTagLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the label gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBranchTagLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached through the inflater so the returned view is the label's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.widget_branch_tag_label, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBranchTagLabelBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before a missing child could be reported.
    LinearLayout branchTagContainer = (LinearLayout) rootView;

    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // The only required child; if it is missing, id already holds its id for the message below.
      id = R.id.tv_tag_name;
      AppCompatTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new WidgetBranchTagLabelBinding((LinearLayout) rootView, branchTagContainer,
          tvTagName);
    }
    // Reached only through the break, naming tv_tag_name by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the vh_order_select_item layout and exposes its count and title texts, its panel and the
 * two plain start and end views as typed fields. Callers inflate through either overload or call
 * bind on an existing view, and both paths resolve all five children before the private
 * constructor runs. The root is a ConstraintLayout returned by getRoot. A layout missing any
 * listed ID makes bind throw, so a binding object exists only when every field is filled.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class VhOrderSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final View end;

  @NonNull
  public final LinearLayoutCompat panel;

  @NonNull
  public final View start;

  @NonNull
  public final AppCompatTextView title;

  private VhOrderSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView count, @NonNull View end, @NonNull LinearLayoutCompat panel,
      @NonNull View start, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.count = count;
    this.end = end;
    this.panel = panel;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhOrderSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the root's layout_* attributes without
    // parent-specific layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOrderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because an attaching inflate returns the
    // parent, not the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.vh_order_select_item, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOrderSelectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every failed lookup breaks to the code after this block; id then holds the ID being checked
    // when the failure happened.
    missingId: {
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.end;
      // end and start are typed as plain View, so any widget with these IDs is accepted here; only
      // a missing ID fails.
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayoutCompat panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a view of another type passed to bind throws
      // ClassCastException after all lookups succeed.
      return new VhOrderSelectItemBinding((ConstraintLayout) rootView, count, end, panel, start,
          title);
    }
    // For example, a layout with count but no end view reports "<package>:id/end" in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the vh_ticket_select_item layout, giving typed access to its count and title texts, its
 * LinearLayoutCompat panel and the plain start and end views. Both inflate overloads hand the
 * inflated root to bind, which looks up the five children in a fixed order and builds the object
 * only when none is missing. The ConstraintLayout root is returned by getRoot. A failed lookup
 * throws, so callers always receive a fully filled binding.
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

public final class VhTicketSelectItemBinding implements ViewBinding {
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

  private VhTicketSelectItemBinding(@NonNull ConstraintLayout rootView,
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
  public static VhTicketSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhTicketSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate would return the parent, and bind must
    // be given the layout's own root.
    View root = inflater.inflate(R.layout.vh_ticket_select_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhTicketSelectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any null result breaks out of the block to the throw, with id left at the ID that failed.
    missingId: {
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.end;
      // end and start are plain View fields, so the lookup accepts any widget with these IDs.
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

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // after all lookups have passed.
      return new VhTicketSelectItemBinding((ConstraintLayout) rootView, count, end, panel, start,
          title);
    }
    // When count is present but end is missing, the message names "<package>:id/end", because end
    // is checked before panel, start and title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

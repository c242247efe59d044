/*
 * Binds R.layout.activity_replenishment_attachment, whose LinearLayoutCompat root holds one
 * RecyclerView; inflate builds the tree and bind checks the single id before constructing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityReplenishmentAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child field; bind guarantees it is non-null.
   */
  @NonNull
  public final RecyclerView recycler;

  private ActivityReplenishmentAttachmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenishmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the caller's flag, handled by addView on the next lines.
    View root = inflater.inflate(R.layout.activity_replenishment_attachment, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplenishmentAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a null result here is the only way to reach the throw below.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casts rootView, so a root that is not a LinearLayoutCompat throws ClassCastException.
      return new ActivityReplenishmentAttachmentBinding((LinearLayoutCompat) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of recycler, the only id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

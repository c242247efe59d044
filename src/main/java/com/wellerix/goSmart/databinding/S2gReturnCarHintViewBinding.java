/*
 * Turns the s2g_return_car_hint_view layout into typed view fields. Each inflate overload builds
 * the view tree from the layout resource, may add it to a parent, and passes the root to bind.
 * bind looks up three required children by id and keeps them with the root. If any child is
 * missing, bind throws a NullPointerException naming that child's resource, so a binding that is
 * returned holds non-null views.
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

public final class S2gReturnCarHintViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaDesc;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayoutCompat descPanel;

  private S2gReturnCarHintViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaDesc, @NonNull AppCompatImageView arrow,
      @NonNull LinearLayoutCompat descPanel) {
    this.rootView = rootView;
    this.areaDesc = areaDesc;
    this.arrow = arrow;
    this.descPanel = descPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gReturnCarHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes get no parent-derived params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gReturnCarHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and false stops the inflater from attaching. The
    // attach is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.s2g_return_car_hint_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2gReturnCarHintViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.areaDesc;
      // findChildViewById searches the root's children and their subtrees, not the root itself. A
      // root that is not a ViewGroup gives null here, and bind fails on areaDesc.
      AppCompatTextView areaDesc = ViewBindings.findChildViewById(rootView, id);
      if (areaDesc == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.descPanel;
      LinearLayoutCompat descPanel = ViewBindings.findChildViewById(rootView, id);
      if (descPanel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new S2gReturnCarHintViewBinding((LinearLayoutCompat) rootView, areaDesc, arrow,
          descPanel);
    }
    // id still holds the lookup that failed. For example, if areaDesc is found but arrow is not,
    // this resolves the resource name of R.id.arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the place-search layout, a LinearLayout root holding one PowerfulRecyclerView, to typed
 * fields. Both inflate methods end in bind, which finds rv_place or throws a NullPointerException
 * naming it. The root appears twice, privately as root for getRoot and publicly as rootView, and
 * both hold the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView;

public final class ActivitySearchPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PowerfulRecyclerView rvPlace;

  private ActivitySearchPlaceBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull PowerfulRecyclerView rvPlace) {
    this.root = root;
    this.rootView = rootView;
    this.rvPlace = rvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another class throws ClassCastException
      // before rv_place is searched. id is still unset here, but no break can happen until it is
      // assigned.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_place;
      PowerfulRecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      return new ActivitySearchPlaceBinding((LinearLayout) rootView, rootView_, rvPlace);
    }
    // Only rv_place can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

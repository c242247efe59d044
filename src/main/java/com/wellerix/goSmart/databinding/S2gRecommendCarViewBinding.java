/*
 * Binds s2g_recommend_car_view, which has a HorizontalScrollView and a LinearLayoutCompat car
 * panel. inflate puts the content into the given parent and binds that parent as the root, and
 * bind needs both ids present.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class S2gRecommendCarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat carPanel;

  @NonNull
  public final HorizontalScrollView scroll;

  private S2gRecommendCarViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat carPanel, @NonNull HorizontalScrollView scroll) {
    this.rootView = rootView;
    this.carPanel = carPanel;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gRecommendCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A run-time guard; the @NonNull annotation does not reject null by itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached into parent, so parent is what gets searched and kept as the root.
    inflater.inflate(R.layout.s2g_recommend_car_view, parent);
    return bind(parent);
  }

  @NonNull
  public static S2gRecommendCarViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If carPanel is missing, the break happens before scroll is looked up, so only carPanel is
    // reported even when both are absent.
    missingId: {
      id = R.id.carPanel;
      LinearLayoutCompat carPanel = ViewBindings.findChildViewById(rootView, id);
      if (carPanel == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new S2gRecommendCarViewBinding(rootView, carPanel, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

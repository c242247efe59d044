/*
 * Binds the activity_photo_viewer layout to typed fields for its dot indicator, navigation bar and
 * ViewPager2. inflate builds the view tree under an optional parent without attaching, adds it on
 * request, and passes the root to bind. bind looks up each child by id in a fixed order and stops
 * at the first one absent, so a binding exists only when all three views were found.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvotor.commonbase.R;
import com.selvotor.commonbase.view.NavigationBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActivityPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull NavigationBar navigation,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.navigation = navigation;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.indicator;
      // findChildViewById searches below the root; null means no view with this id exists in the
      // tree.
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityPhotoViewerBinding((ConstraintLayout) rootView, indicator, navigation,
          pager);
    }
    // Example: if the indicator and navigation bar exist but the pager does not, id still holds
    // R.id.pager, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

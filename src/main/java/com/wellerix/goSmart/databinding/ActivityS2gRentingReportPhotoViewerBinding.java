/*
 * Wraps the inflated photo-viewer layout and holds typed references to its root constraint layout,
 * dots indicator, navigation bar, pager and text view. Both inflate methods end in bind, and a
 * root view that already exists can also be passed to bind directly. bind looks up each child by
 * id in a fixed order. It either returns a fully populated instance or throws, so every public
 * field of a returned binding is non-null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityS2gRentingReportPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView text;

  private ActivityS2gRentingReportPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull NavigationBar navigation,
      @NonNull ViewPager2 pager, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.navigation = navigation;
    this.pager = pager;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gRentingReportPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gRentingReportPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_s2g_renting_report_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gRentingReportPhotoViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the view that was not found; for example, if indicator is found but navigation is not, the
    // exception names the navigation id. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.indicator;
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

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityS2gRentingReportPhotoViewerBinding((ConstraintLayout) rootView, indicator,
          navigation, pager, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_s2g_renting_report_confirm layout to typed, non-null references to its two
 * images, one text view and its navigation bar. inflate builds the tree and passes its root to
 * bind. bind looks each child up by id and throws if one is missing, so a returned binding has
 * every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gRentingReportConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatImageView show;

  /**
   * Private; only bind creates instances, after every lookup returned non-null.
   */
  private ActivityS2gRentingReportConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView done, @NonNull AppCompatTextView info,
      @NonNull NavigationBar navigation, @NonNull AppCompatImageView show) {
    this.rootView = rootView;
    this.done = done;
    this.info = info;
    this.navigation = navigation;
    this.show = show;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gRentingReportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gRentingReportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the caller's parent is added to
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_s2g_renting_report_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gRentingReportConfirmBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, breaks out with its id.
    int id;
    // Children are checked in the order done, info, navigation, show. The first one absent from
    // the tree is the one reported.
    missingId: {
      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.show;
      AppCompatImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new ActivityS2gRentingReportConfirmBinding((ConstraintLayout) rootView, done, info,
          navigation, show);
    }
    // Names the missing child, for example com.wellerix.goSmart:id/info, in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

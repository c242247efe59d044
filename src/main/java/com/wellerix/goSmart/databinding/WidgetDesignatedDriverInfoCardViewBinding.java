/*
 * Binds the designated-driver info card layout to typed view references. inflate builds the tree
 * from R.layout.widget_designated_driver_info_card_view and passes its root to bind. bind looks up
 * eight child views by id in a fixed order and hands them, with the root, to the private
 * constructor. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id. All fields are final, so each binding stays tied to the
 * tree it was built from.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.StarBar;

public final class WidgetDesignatedDriverInfoCardViewBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that type; a layout whose top element
   * is another type fails with ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelDesignatedDriver;

  @NonNull
  public final ImageView ivDriverIcon;

  @NonNull
  public final LinearLayout llRatingBarContainer;

  @NonNull
  public final CardView requestCardViewContainer;

  @NonNull
  public final TextView tvDriverName;

  /**
   * The generic lookup result is assigned to StarBar, so a view of another class under
   * tv_driver_stars throws ClassCastException at this assignment rather than producing a null.
   */
  @NonNull
  public final StarBar tvDriverStars;

  @NonNull
  public final TextView tvDriverStarsString;

  @NonNull
  public final TextView tvDriverStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private WidgetDesignatedDriverInfoCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelDesignatedDriver, @NonNull ImageView ivDriverIcon,
      @NonNull LinearLayout llRatingBarContainer, @NonNull CardView requestCardViewContainer,
      @NonNull TextView tvDriverName, @NonNull StarBar tvDriverStars,
      @NonNull TextView tvDriverStarsString, @NonNull TextView tvDriverStatus) {
    this.rootView = rootView;
    this.btnCancelDesignatedDriver = btnCancelDesignatedDriver;
    this.ivDriverIcon = ivDriverIcon;
    this.llRatingBarContainer = llRatingBarContainer;
    this.requestCardViewContainer = requestCardViewContainer;
    this.tvDriverName = tvDriverName;
    this.tvDriverStars = tvDriverStars;
    this.tvDriverStarsString = tvDriverStarsString;
    this.tvDriverStatus = tvDriverStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesignatedDriverInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesignatedDriverInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving attachment to the explicit addView below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_designated_driver_info_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesignatedDriverInfoCardViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block needs for its message.
    int id;
    missingId: {
      id = R.id.btn_cancel_designated_driver;
      Button btnCancelDesignatedDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDesignatedDriver == null) {
        break missingId;
      }

      id = R.id.iv_driver_icon;
      ImageView ivDriverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverIcon == null) {
        break missingId;
      }

      id = R.id.ll_rating_bar_container;
      LinearLayout llRatingBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBarContainer == null) {
        break missingId;
      }

      id = R.id.request_card_view_container;
      CardView requestCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestCardViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_stars;
      StarBar tvDriverStars = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStars == null) {
        break missingId;
      }

      id = R.id.tv_driver_stars_string;
      TextView tvDriverStarsString = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStarsString == null) {
        break missingId;
      }

      id = R.id.tv_driver_status;
      TextView tvDriverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new WidgetDesignatedDriverInfoCardViewBinding((LinearLayout) rootView,
          btnCancelDesignatedDriver, ivDriverIcon, llRatingBarContainer,
          requestCardViewContainer, tvDriverName, tvDriverStars, tvDriverStarsString,
          tvDriverStatus);
    }
    // Example: if tv_driver_stars is absent, id still holds R.id.tv_driver_stars, and
    // getResourceName gives a name of the form <package>:id/tv_driver_stars for the message.
    // Lookups after the first missing view never run, so only one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

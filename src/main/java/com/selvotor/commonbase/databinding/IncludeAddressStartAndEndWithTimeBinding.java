/*
 * Holds typed references to the views of the include_address_start_and_end_with_time layout: a
 * RelativeLayout root with two image views, four text views, a LinearLayout, an inner
 * RelativeLayout and a plain View. Both inflate overloads end in bind. bind looks up each view by
 * id below the root and builds the binding only when all nine are found. Callers then read the
 * public fields directly and use getRoot to place the tree on screen.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;

@SuppressWarnings("unused")
public final class IncludeAddressStartAndEndWithTimeBinding implements ViewBinding {
  /**
   * Same object that bind receives. The cast in bind means the layout's root element must be a
   * RelativeLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewTravelEnd;

  @NonNull
  public final ImageView ivNewTravelStart;

  @NonNull
  public final LinearLayout llNewTravelStartEnd;

  @NonNull
  public final RelativeLayout rlNewTravelLine;

  @NonNull
  public final TextView tvTravelEndPoint;

  @NonNull
  public final TextView tvTravelEndTime;

  @NonNull
  public final TextView tvTravelStartPoint;

  @NonNull
  public final TextView tvTravelStartTime;

  @NonNull
  public final View viewNewTravel;

  private IncludeAddressStartAndEndWithTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewTravelEnd, @NonNull ImageView ivNewTravelStart,
      @NonNull LinearLayout llNewTravelStartEnd, @NonNull RelativeLayout rlNewTravelLine,
      @NonNull TextView tvTravelEndPoint, @NonNull TextView tvTravelEndTime,
      @NonNull TextView tvTravelStartPoint, @NonNull TextView tvTravelStartTime,
      @NonNull View viewNewTravel) {
    this.rootView = rootView;
    this.ivNewTravelEnd = ivNewTravelEnd;
    this.ivNewTravelStart = ivNewTravelStart;
    this.llNewTravelStartEnd = llNewTravelStartEnd;
    this.rlNewTravelLine = rlNewTravelLine;
    this.tvTravelEndPoint = tvTravelEndPoint;
    this.tvTravelEndTime = tvTravelEndTime;
    this.tvTravelStartPoint = tvTravelStartPoint;
    this.tvTravelStartTime = tvTravelStartTime;
    this.viewNewTravel = viewNewTravel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddressStartAndEndWithTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddressStartAndEndWithTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // false here and done by hand below, so the returned view is the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_address_start_and_end_with_time, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddressStartAndEndWithTimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    // Lookups run in field order, and when several views are absent only the first one checked is
    // reported. For example, if iv_new_travel_start and view_new_travel are both absent, the block
    // is left with id set to R.id.iv_new_travel_start and the later lookups never run.
    missingId: {
      id = R.id.iv_new_travel_end;
      // findChildViewById searches the views under rootView, not rootView itself, so none of these
      // ids may sit on the root element.
      ImageView ivNewTravelEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTravelEnd == null) {
        break missingId;
      }

      id = R.id.iv_new_travel_start;
      ImageView ivNewTravelStart = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTravelStart == null) {
        break missingId;
      }

      id = R.id.ll_new_travel_start_end;
      LinearLayout llNewTravelStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (llNewTravelStartEnd == null) {
        break missingId;
      }

      id = R.id.rl_new_travel_line;
      RelativeLayout rlNewTravelLine = ViewBindings.findChildViewById(rootView, id);
      if (rlNewTravelLine == null) {
        break missingId;
      }

      id = R.id.tv_travel_end_point;
      TextView tvTravelEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_travel_end_time;
      TextView tvTravelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelEndTime == null) {
        break missingId;
      }

      id = R.id.tv_travel_start_point;
      TextView tvTravelStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_travel_start_time;
      TextView tvTravelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelStartTime == null) {
        break missingId;
      }

      id = R.id.view_new_travel;
      View viewNewTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewNewTravel == null) {
        break missingId;
      }

      return new IncludeAddressStartAndEndWithTimeBinding((RelativeLayout) rootView, ivNewTravelEnd,
          ivNewTravelStart, llNewTravelStartEnd, rlNewTravelLine, tvTravelEndPoint, tvTravelEndTime,
          tvTravelStartPoint, tvTravelStartTime, viewNewTravel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the include_address_start_and_end layout: a RelativeLayout root with start and end icons,
 * start and end point text views, a LinearLayout container, a RelativeLayout line and a plain
 * view. The inflate overloads create the tree detached, add it to the parent on request, and hand
 * the root to bind. bind resolves seven children by id in a fixed order and stops at the first one
 * that is absent. A binding exists only when all seven views were found, so every public field is
 * non-null.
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

public final class IncludeAddressStartAndEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewTravelEnd;

  @NonNull
  public final ImageView ivNewTravelStart;

  /**
   * The container and the line are typed as LinearLayout and RelativeLayout, so the views with
   * these ids must have those classes.
   */
  @NonNull
  public final LinearLayout llNewTravelStartEnd;

  @NonNull
  public final RelativeLayout rlNewTravelLine;

  @NonNull
  public final TextView tvTravelEndPoint;

  @NonNull
  public final TextView tvTravelStartPoint;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewNewTravel;

  /**
   * Private, so bind is the only way to construct one, after all seven lookups have succeeded.
   */
  private IncludeAddressStartAndEndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewTravelEnd, @NonNull ImageView ivNewTravelStart,
      @NonNull LinearLayout llNewTravelStartEnd, @NonNull RelativeLayout rlNewTravelLine,
      @NonNull TextView tvTravelEndPoint, @NonNull TextView tvTravelStartPoint,
      @NonNull View viewNewTravel) {
    this.rootView = rootView;
    this.ivNewTravelEnd = ivNewTravelEnd;
    this.ivNewTravelStart = ivNewTravelStart;
    this.llNewTravelStartEnd = llNewTravelStartEnd;
    this.rlNewTravelLine = rlNewTravelLine;
    this.tvTravelEndPoint = tvTravelEndPoint;
    this.tvTravelStartPoint = tvTravelStartPoint;
    this.viewNewTravel = viewNewTravel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddressStartAndEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddressStartAndEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the root itself; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.include_address_start_and_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddressStartAndEndBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_new_travel_end;
      // The order runs end icon, start icon, container, line, end text, start text, plain view; a
      // missing view is reported only if all views before it were found.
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
      // A view with this id that is not a RelativeLayout would not fit the declared type, so the
      // layout must keep this class.
      RelativeLayout rlNewTravelLine = ViewBindings.findChildViewById(rootView, id);
      if (rlNewTravelLine == null) {
        break missingId;
      }

      id = R.id.tv_travel_end_point;
      TextView tvTravelEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_travel_start_point;
      TextView tvTravelStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelStartPoint == null) {
        break missingId;
      }

      id = R.id.view_new_travel;
      // This lookup is last, so it is reported missing only when the other six all resolved.
      View viewNewTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewNewTravel == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // raises ClassCastException.
      return new IncludeAddressStartAndEndBinding((RelativeLayout) rootView, ivNewTravelEnd,
          ivNewTravelStart, llNewTravelStartEnd, rlNewTravelLine, tvTravelEndPoint,
          tvTravelStartPoint, viewNewTravel);
    }
    // Example: if the two icons and the container resolve but rl_new_travel_line does not, id
    // holds R.id.rl_new_travel_line and the message names that resource, while the remaining three
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a marker layout that holds seven child views under a RelativeLayout root: a plain View,
 * two amount texts and four images split into select and unselect pairs. Both inflate overloads
 * lead to bind, which resolves the seven views in a fixed order and stops at the first missing
 * one. The constructor is private and reached only after every lookup succeeds, so every field of
 * a returned binding is non-null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gRoadsideMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View miniIcon;

  @NonNull
  public final AppCompatTextView selectAmount;

  @NonNull
  public final AppCompatImageView selectDiscount;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatTextView unselectAmount;

  @NonNull
  public final AppCompatImageView unselectDiscount;

  @NonNull
  public final AppCompatImageView unselectIcon;

  private IncludeS2gRoadsideMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull View miniIcon, @NonNull AppCompatTextView selectAmount,
      @NonNull AppCompatImageView selectDiscount, @NonNull AppCompatImageView selectIcon,
      @NonNull AppCompatTextView unselectAmount, @NonNull AppCompatImageView unselectDiscount,
      @NonNull AppCompatImageView unselectIcon) {
    this.rootView = rootView;
    this.miniIcon = miniIcon;
    this.selectAmount = selectAmount;
    this.selectDiscount = selectDiscount;
    this.selectIcon = selectIcon;
    this.unselectAmount = unselectAmount;
    this.unselectDiscount = unselectDiscount;
    this.unselectIcon = unselectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gRoadsideMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gRoadsideMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_s2g_roadside_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gRoadsideMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // The seven lookups run in field order and id is set before each, so the message names the
    // first absent view: if mini_icon exists but select_amount does not, id stays at select_amount
    // and the remaining five are never searched.
    missingId: {
      id = R.id.mini_icon;
      // miniIcon is assigned as View, so any view type with this id passes; the later lookups
      // assign to typed variables, and a view of the wrong type there fails the assignment with
      // ClassCastException.
      View miniIcon = ViewBindings.findChildViewById(rootView, id);
      if (miniIcon == null) {
        break missingId;
      }

      id = R.id.select_amount;
      AppCompatTextView selectAmount = ViewBindings.findChildViewById(rootView, id);
      if (selectAmount == null) {
        break missingId;
      }

      id = R.id.select_discount;
      AppCompatImageView selectDiscount = ViewBindings.findChildViewById(rootView, id);
      if (selectDiscount == null) {
        break missingId;
      }

      id = R.id.select_icon;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.unselect_amount;
      AppCompatTextView unselectAmount = ViewBindings.findChildViewById(rootView, id);
      if (unselectAmount == null) {
        break missingId;
      }

      id = R.id.unselect_discount;
      AppCompatImageView unselectDiscount = ViewBindings.findChildViewById(rootView, id);
      if (unselectDiscount == null) {
        break missingId;
      }

      id = R.id.unselect_icon;
      AppCompatImageView unselectIcon = ViewBindings.findChildViewById(rootView, id);
      if (unselectIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here.
      return new IncludeS2gRoadsideMarkerBinding((RelativeLayout) rootView, miniIcon, selectAmount,
          selectDiscount, selectIcon, unselectAmount, unselectDiscount, unselectIcon);
    }
    // getResourceName gives the entry name with its package and type, so the trace above produces
    // a name ending in ":id/select_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

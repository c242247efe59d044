/*
 * Binds a car marker layout with a RelativeLayout root to a plain View named miniIcon and four
 * AppCompatImageView children: select_discount, select_icon, unselect_discount and unselect_icon.
 * inflate creates the tree and calls bind. bind resolves the five children in a fixed order and
 * returns them with the root, or throws naming the first one missing. All fields are final and set
 * at construction, so a binding keeps referring to the same tree.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gCarMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts a widget of any type with the mini_icon ID.
   */
  @NonNull
  public final View miniIcon;

  @NonNull
  public final AppCompatImageView selectDiscount;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatImageView unselectDiscount;

  @NonNull
  public final AppCompatImageView unselectIcon;

  private IncludeS2gCarMarkerBinding(@NonNull RelativeLayout rootView, @NonNull View miniIcon,
      @NonNull AppCompatImageView selectDiscount, @NonNull AppCompatImageView selectIcon,
      @NonNull AppCompatImageView unselectDiscount, @NonNull AppCompatImageView unselectIcon) {
    this.rootView = rootView;
    this.miniIcon = miniIcon;
    this.selectDiscount = selectDiscount;
    this.selectIcon = selectIcon;
    this.unselectDiscount = unselectDiscount;
    this.unselectIcon = unselectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gCarMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gCarMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params during inflation; the addView below attaches the root
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_s2g_car_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gCarMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If mini_icon and select_discount exist
    // but select_icon does not, id holds select_icon at the break.
    missingId: {
      id = R.id.mini_icon;
      View miniIcon = ViewBindings.findChildViewById(rootView, id);
      if (miniIcon == null) {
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

      return new IncludeS2gCarMarkerBinding((RelativeLayout) rootView, miniIcon, selectDiscount,
          selectIcon, unselectDiscount, unselectIcon);
    }
    // getResourceName turns the failed ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

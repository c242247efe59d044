/*
 * Binds a marker layout whose ConstraintLayout root holds a discount tag image, an icon image, a
 * space view and a title text. markerRoot is the root itself, so it equals getRoot(). inflate
 * passes the tree to bind, which runs four lookups in order and throws a NullPointerException
 * naming the first missing id; only a full set of views produces a binding.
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

public final class IncludeShortRentalMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView discountTag;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout markerRoot;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView title;

  private IncludeShortRentalMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView discountTag, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout markerRoot, @NonNull View space,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.discountTag = discountTag;
    this.icon = icon;
    this.markerRoot = markerRoot;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShortRentalMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShortRentalMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_short_rental_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShortRentalMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Lookups go discountTag, icon, space, title; if icon and title are both missing, id stops at
    // icon, so only icon is named.
    missingId: {
      id = R.id.discountTag;
      AppCompatImageView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This step sits between lookups but does no search: the root is cast, so markerRoot can
      // never be reported missing, and a wrong root type throws ClassCastException instead.
      ConstraintLayout markerRoot = (ConstraintLayout) rootView;

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeShortRentalMarkerBinding((ConstraintLayout) rootView, discountTag, icon,
          markerRoot, space, title);
    }
    // getResourceName gives the full entry name, for example one ending in ":id/discountTag" when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

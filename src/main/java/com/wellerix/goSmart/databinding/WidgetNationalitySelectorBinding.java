/*
 * Binds the widget_nationality_selector layout, rooted in a LinearLayout, to a holder of eight
 * typed children arranged as two parallel sets. Each set, one for local and one for non_local, has
 * a CardView, a border view, a check image and a title. inflate builds the tree and calls bind,
 * which resolves the ids in order and throws with the first missing one's resource name, so every
 * field of a returned holder is non-null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetNationalitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so any view class under border_local satisfies the lookup.
   */
  @NonNull
  public final View borderLocal;

  @NonNull
  public final View borderNonLocal;

  @NonNull
  public final AppCompatImageView checkLocal;

  @NonNull
  public final AppCompatImageView checkNonLocal;

  @NonNull
  public final CardView local;

  @NonNull
  public final CardView nonLocal;

  @NonNull
  public final AppCompatTextView titleLocal;

  @NonNull
  public final AppCompatTextView titleNonLocal;

  /**
   * Private, so callers obtain instances only through bind or the inflate overloads.
   */
  private WidgetNationalitySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull View borderLocal, @NonNull View borderNonLocal,
      @NonNull AppCompatImageView checkLocal, @NonNull AppCompatImageView checkNonLocal,
      @NonNull CardView local, @NonNull CardView nonLocal, @NonNull AppCompatTextView titleLocal,
      @NonNull AppCompatTextView titleNonLocal) {
    this.rootView = rootView;
    this.borderLocal = borderLocal;
    this.borderNonLocal = borderNonLocal;
    this.checkLocal = checkLocal;
    this.checkNonLocal = checkNonLocal;
    this.local = local;
    this.nonLocal = nonLocal;
    this.titleLocal = titleLocal;
    this.titleNonLocal = titleNonLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNationalitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNationalitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is done by addView below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_nationality_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNationalitySelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups alternate between the local and non_local ids; with only title_non_local absent,
    // every earlier lookup passes and the error names title_non_local.
    missingId: {
      id = R.id.border_local;
      View borderLocal = ViewBindings.findChildViewById(rootView, id);
      if (borderLocal == null) {
        break missingId;
      }

      id = R.id.border_non_local;
      View borderNonLocal = ViewBindings.findChildViewById(rootView, id);
      if (borderNonLocal == null) {
        break missingId;
      }

      id = R.id.check_local;
      AppCompatImageView checkLocal = ViewBindings.findChildViewById(rootView, id);
      if (checkLocal == null) {
        break missingId;
      }

      id = R.id.check_non_local;
      AppCompatImageView checkNonLocal = ViewBindings.findChildViewById(rootView, id);
      if (checkNonLocal == null) {
        break missingId;
      }

      // Each lookup starts from rootView, so the order of lookups does not depend on how these
      // views nest inside one another.
      id = R.id.local;
      CardView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.non_local;
      CardView nonLocal = ViewBindings.findChildViewById(rootView, id);
      if (nonLocal == null) {
        break missingId;
      }

      id = R.id.title_local;
      AppCompatTextView titleLocal = ViewBindings.findChildViewById(rootView, id);
      if (titleLocal == null) {
        break missingId;
      }

      id = R.id.title_non_local;
      AppCompatTextView titleNonLocal = ViewBindings.findChildViewById(rootView, id);
      if (titleNonLocal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new WidgetNationalitySelectorBinding((LinearLayout) rootView, borderLocal,
          borderNonLocal, checkLocal, checkNonLocal, local, nonLocal, titleLocal, titleNonLocal);
    }
    // id holds the failed lookup, for example R.id.check_local if that image is missing, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the bottom_sheet_car_plus_dialog layout as typed fields: a scrollable
 * container with a title panel, subtitle, info icon and close button. Inflation always ends in
 * bind. bind resolves the nine children in field order and builds the object only when none is
 * missing. bind also works on a view inflated elsewhere from the same layout. getRoot returns the
 * LinearLayoutCompat root, and no reference changes after construction.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetWelleRixDialogBinding implements ViewBinding {
  /**
   * The root LinearLayoutCompat, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  /**
   * container and scroll are separate lookups, so each must carry its own id in the layout,
   * whatever their nesting.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleInfo;

  @NonNull
  public final LinearLayoutCompat titlePanel;

  /**
   * Only bind constructs this, so every field is known to be non-null.
   */
  private BottomSheetWelleRixDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull View bar,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat container,
      @NonNull View divider, @NonNull NestedScrollView scroll, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView titleInfo,
      @NonNull LinearLayoutCompat titlePanel) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.container = container;
    this.divider = divider;
    this.scroll = scroll;
    this.subTitle = subTitle;
    this.title = title;
    this.titleInfo = titleInfo;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWelleRixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller attaches the root and gives it layout params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWelleRixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is bottom_sheet_car_plus_dialog. parent, when given, only supplies
    // layout params, and attaching is left to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_car_plus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWelleRixDialogBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error can name the missing view.
    int id;
    // Every failed check leaves this block by break; success returns from within it, so the code
    // after it runs only on a miss.
    missingId: {
      id = R.id.bar;
      // Lookups search the descendants of rootView and stop at the first null. For example, a
      // layout without close reports close even if container or scroll is also absent.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleInfo;
      AppCompatImageView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      LinearLayoutCompat titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new BottomSheetWelleRixDialogBinding((LinearLayoutCompat) rootView, bar, close,
          container, divider, scroll, subTitle, title, titleInfo, titlePanel);
    }
    // getResourceName converts the retained id into a full resource name. The exception type is
    // NullPointerException, so callers catching layout problems need to handle that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

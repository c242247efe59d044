/*
 * Binds the bottom_sheet_car_plus_footer_dialog layout to public final fields. Compared with the
 * car plus dialog binding, it adds footerContainer and has no titlePanel. Either inflate overload,
 * or a direct call to bind on an existing view, leads to bind. bind looks up all nine children and
 * constructs the binding only if each is found. getRoot returns the LinearLayoutCompat root, which
 * is fixed, like the fields, once the object exists.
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

public final class BottomSheetWelleRixFooterDialogBinding implements ViewBinding {
  /**
   * Held privately; callers get it through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  /**
   * A second LinearLayoutCompat next to container, resolved by its own id and not through
   * container.
   */
  @NonNull
  public final LinearLayoutCompat footerContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleInfo;

  /**
   * Private; bind calls it only once the nine lookups have succeeded.
   */
  private BottomSheetWelleRixFooterDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bar, @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat container,
      @NonNull View divider, @NonNull LinearLayoutCompat footerContainer,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView titleInfo) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.container = container;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.scroll = scroll;
    this.subTitle = subTitle;
    this.title = title;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWelleRixFooterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWelleRixFooterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent influences only the root's layout params at this point. Attachment happens through
    // addView below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_car_plus_footer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWelleRixFooterDialogBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error can name the missing view.
    int id;
    // A null from any lookup jumps past the return to the error path below this block.
    missingId: {
      id = R.id.bar;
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

      id = R.id.footerContainer;
      // Lookups go through the descendants of rootView, so footerContainer is found wherever it
      // sits under the root. The search stops at the first id that is absent.
      LinearLayoutCompat footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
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

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException
      // before the binding is returned.
      return new BottomSheetWelleRixFooterDialogBinding((LinearLayoutCompat) rootView, bar, close,
          container, divider, footerContainer, scroll, subTitle, title, titleInfo);
    }
    // Only the first missing id in lookup order reaches the message. If footerContainer and
    // titleInfo are both absent, the text names footerContainer alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

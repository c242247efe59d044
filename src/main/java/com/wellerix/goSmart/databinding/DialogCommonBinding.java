/*
 * Holds typed references to the views of the dialog_common layout, whose root is a CardView with
 * eight required children, including a SimpleDraweeView header image and a NestedScrollView. Both
 * inflate methods inflate the layout and hand the root to bind. bind resolves each child by ID and
 * returns a fully populated binding, or throws naming the first ID it could not find, so callers
 * can use every field without null checks.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as AppCompatTextView, so the widget with ID btn_action must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The layout widget must be a SimpleDraweeView or subclass, for the same reason as the other
   * typed fields.
   */
  @NonNull
  public final SimpleDraweeView ivHeader;

  @NonNull
  public final NestedScrollView scrollDescriptionContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOptionalAction;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * Reachable only from bind, after all eight views have been found.
   */
  private DialogCommonBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnAction,
      @NonNull AppCompatImageView ivClose, @NonNull SimpleDraweeView ivHeader,
      @NonNull NestedScrollView scrollDescriptionContainer, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvOptionalAction, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.scrollDescriptionContainer = scrollDescriptionContainer;
    this.tvDescription = tvDescription;
    this.tvOptionalAction = tvOptionalAction;
    this.tvTitle = tvTitle;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root CardView are not turned into layout params
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent is used for layout params, and the root is added
   * here only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it.
    int id;
    // Eight lookups in a fixed order; the first null stops the rest. If, say, iv_close and
    // view_place_holder are both missing, only iv_close appears in the exception.
    missingId: {
      id = R.id.btn_action;
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      SimpleDraweeView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.scroll_description_container;
      NestedScrollView scrollDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_optional_action;
      AppCompatTextView tvOptionalAction = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a CardView.
      return new DialogCommonBinding((CardView) rootView, btnAction, ivClose, ivHeader,
          scrollDescriptionContainer, tvDescription, tvOptionalAction, tvTitle, viewPlaceHolder);
    }
    // Converts the ID to its package:type/entry name so the NullPointerException message reads as
    // a resource name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

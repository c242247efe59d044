/*
 * Binds the views of the widget_cp_item_view_edit_text layout, whose root is a LinearLayout. The
 * inflate methods create that root, optionally add it to a parent, and pass it to bind. The bind
 * method resolves eleven child views by id in a fixed order. It fills the twelfth field,
 * llUserProfileItemContainer, with the root itself. Callers use the public fields to drive the
 * title, content editor, mask text, icons and progress bar. A missing id aborts binding with an
 * exception that names it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * A view binding for the {@code widget_cp_item_view_edit_text.xml} layout.
 */
public final class WidgetCpItemViewEditTextBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot needs no cast. bind casts the incoming view to LinearLayout,
   * which requires the layout root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final  EditText etContent;

  @NonNull
  public final  AppCompatTextView etContentMask;

  @NonNull
  public final AppCompatImageView imgIsNecessary;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final  ImageView ivHint;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * Refers to the same object as rootView. bind assigns the root directly and does not search for
   * a child.
   */
  @NonNull
  public final LinearLayout llUserProfileItemContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsNecessary;

  @NonNull
  public final TextView tvTitle;

  private WidgetCpItemViewEditTextBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                          @NonNull  EditText etContent, @NonNull AppCompatTextView etContentMask,
                                          @NonNull AppCompatImageView imgIsNecessary, @NonNull ImageView ivAction,
                                          @NonNull ImageView ivHint, @NonNull LinearLayout llTitleContainer,
                                          @NonNull  LinearLayout llUserProfileItemContainer, @NonNull ProgressBar loadingProgress,
                                          @NonNull TextView tvContent, @NonNull TextView tvIsNecessary,
                                          @NonNull  TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etContent = etContent;
    this.etContentMask = etContentMask;
    this.imgIsNecessary = imgIsNecessary;
    this.ivAction = ivAction;
    this.ivHint = ivHint;
    this.llTitleContainer = llTitleContainer;
    this.llUserProfileItemContainer = llUserProfileItemContainer;
    this.loadingProgress = loadingProgress;
    this.tvContent = tvContent;
    this.tvIsNecessary = tvIsNecessary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere. Its root layout_ attributes
   * then have no parent to build LayoutParams for and are not applied until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static WidgetCpItemViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCpItemViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes produce LayoutParams suited to that
    // parent type. The false argument keeps the root unattached, so inflate returns the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.widget_cp_item_view_edit_text, parent, false);
    // Attaching is done here by hand, so the returned binding still wraps the layout root. A true
    // flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCpItemViewEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each null result breaks out with id still set to the id just
    // tried, so the exception names the first view that is missing.
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so this lookup has no cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_content_mask;
      AppCompatTextView etContentMask = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (etContentMask == null) {
        break missingId;
      }

      id = R.id.img_is_necessary;
      AppCompatImageView imgIsNecessary = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIsNecessary == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // This view is the root itself, so no id is assigned and no null check happens. As a result
      // this field can never be the one named in the missing-id message.
      LinearLayout llUserProfileItemContainer = (LinearLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_is_necessary;
      TextView tvIsNecessary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsNecessary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. rootView is passed in cast to LinearLayout,
      // matching the type of the rootView field.
      return new WidgetCpItemViewEditTextBinding((LinearLayout) rootView, divider, etContent, etContentMask, imgIsNecessary, ivAction, ivHint, llTitleContainer, llUserProfileItemContainer, loadingProgress, tvContent, tvIsNecessary, tvTitle);
    }
    // Converts the failing numeric id into its package:type/entry name so the message reads, for
    // example, "Missing required view with ID: ...:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the widget_cp_item_view_switch layout, which has a LinearLayout root. The
 * inflate methods build that root, optionally add it to a parent, and hand it to bind. The bind
 * method resolves thirteen child views by id, one after another: a panel, an info icon, a detail
 * section, several text views, three spacer or divider views and a SwitchCompat. Callers use the
 * public fields to set the title, amounts, hint and switch state and to show or hide the detail
 * section. The first id that cannot be found ends binding with an exception that names it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetCpItemViewSwitchBinding implements ViewBinding {
  /**
   * The layout root, kept as a LinearLayout so getRoot can return it without a cast. bind assumes
   * this type when it casts rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDetailAmount;

  @NonNull
  public final AppCompatTextView tvDetailInfo;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDetailDivider;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSpace;

  @NonNull
  public final SwitchCompat vSwitch;

  private WidgetCpItemViewSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull AppCompatImageView ivInfo,
      @NonNull LinearLayout llDetail, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvDetailAmount, @NonNull AppCompatTextView tvDetailInfo,
      @NonNull AppCompatTextView tvDetailTitle, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDetailDivider, @NonNull View vDivider,
      @NonNull View vSpace, @NonNull SwitchCompat vSwitch) {
    this.rootView = rootView;
    this.clPanel = clPanel;
    this.ivInfo = ivInfo;
    this.llDetail = llDetail;
    this.tvAmount = tvAmount;
    this.tvDetailAmount = tvDetailAmount;
    this.tvDetailInfo = tvDetailInfo;
    this.tvDetailTitle = tvDetailTitle;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vDetailDivider = vDetailDivider;
    this.vDivider = vDivider;
    this.vSpace = vSpace;
    this.vSwitch = vSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached. Its layout_ attributes are not turned
   * into LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static WidgetCpItemViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCpItemViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams type for the root's layout_ attributes. Passing
    // false means inflate returns the new root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.widget_cp_item_view_switch, parent, false);
    // Attachment is done separately so that bind still sees the layout root and not parent. A true
    // flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCpItemViewSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in the order below, and any null result breaks out with id still
    // naming the view that failed. For example, if the first twelve are found but v_switch is not,
    // id equals R.id.v_switch and only that name appears in the exception.
    missingId: {
      id = R.id.cl_panel;
      ConstraintLayout clPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_detail_amount;
      AppCompatTextView tvDetailAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAmount == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      AppCompatTextView tvDetailInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      AppCompatTextView tvDetailTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_detail_divider;
      // vDetailDivider, vDivider and vSpace are bound as plain View, so their lookups need no
      // cast.
      View vDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDetailDivider == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.v_switch;
      SwitchCompat vSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (vSwitch == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found, so every @NonNull field is set. The root
      // is cast to LinearLayout here to match the rootView field.
      return new WidgetCpItemViewSwitchBinding((LinearLayout) rootView, clPanel, ivInfo, llDetail,
          tvAmount, tvDetailAmount, tvDetailInfo, tvDetailTitle, tvHint, tvTitle, vDetailDivider,
          vDivider, vSpace, vSwitch);
    }
    // Resolves the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

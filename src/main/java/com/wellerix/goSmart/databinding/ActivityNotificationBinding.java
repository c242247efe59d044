/*
 * Inflates and binds the notification layout: back and header images, two PromotionTabView tabs
 * and their tabPanel, a ViewPager2, a read-all text, a title and a plain statusBarHeight view, all
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up all nine
 * children in order and builds the binding through the private constructor only when every one is
 * present, throwing on the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.view.PromotionTabView;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView headerBg;

  /**
   * news and personal share the PromotionTabView type and differ only by id, so swapping those ids
   * in the layout swaps the fields without any error.
   */
  @NonNull
  public final PromotionTabView news;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PromotionTabView personal;

  @NonNull
  public final AppCompatTextView readAll;

  /**
   * A plain View checked only for presence; its id here is statusBarHeight, unlike
   * status_bar_height in the charging-map layout.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final LinearLayoutCompat tabPanel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView headerBg,
      @NonNull PromotionTabView news, @NonNull ViewPager2 pager, @NonNull PromotionTabView personal,
      @NonNull AppCompatTextView readAll, @NonNull View statusBarHeight,
      @NonNull LinearLayoutCompat tabPanel, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.headerBg = headerBg;
    this.news = news;
    this.pager = pager;
    this.personal = personal;
    this.readAll = readAll;
    this.statusBarHeight = statusBarHeight;
    this.tabPanel = tabPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    // The order decides which id gets reported: the first absent one in this sequence ends the
    // search.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.news;
      PromotionTabView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.personal;
      PromotionTabView personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.readAll;
      AppCompatTextView readAll = ViewBindings.findChildViewById(rootView, id);
      if (readAll == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tabPanel;
      LinearLayoutCompat tabPanel = ViewBindings.findChildViewById(rootView, id);
      if (tabPanel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups, so a root of another type
      // fails with ClassCastException rather than a missing-view error.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, back, headerBg, news, pager,
          personal, readAll, statusBarHeight, tabPanel, title);
    }
    // id names the failed lookup; if personal and title were both missing, only id/personal is
    // reported, since personal is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

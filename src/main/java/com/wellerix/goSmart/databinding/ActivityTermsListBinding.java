/*
 * Binds the terms-list screen layout: an app bar with a collapsing toolbar, a toolbar, a close
 * icon, and two LinearLayout rows for terms and privacy. inflate creates the view tree and
 * delegates to bind. bind finds each required child by id in a fixed order, throws on the first
 * one missing and otherwise builds the binding through the private constructor. The RelativeLayout
 * root fills both the private rootView_ used by getRoot and the public rootView field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTermsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout contactUsAppBar;

  @NonNull
  public final CollapsingToolbarLayout contactUsCollapsingToolbar;

  @NonNull
  public final ImageView ivCollapseClose;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar userAccountToolbar;

  /**
   * Private so every instance comes from bind with all views present.
   */
  private ActivityTermsListBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout contactUsAppBar,
      @NonNull CollapsingToolbarLayout contactUsCollapsingToolbar,
      @NonNull ImageView ivCollapseClose, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llTerms, @NonNull RelativeLayout rootView,
      @NonNull Toolbar userAccountToolbar) {
    this.rootView_ = rootView_;
    this.contactUsAppBar = contactUsAppBar;
    this.contactUsCollapsingToolbar = contactUsCollapsingToolbar;
    this.ivCollapseClose = ivCollapseClose;
    this.llPrivacy = llPrivacy;
    this.llTerms = llTerms;
    this.rootView = rootView;
    this.userAccountToolbar = userAccountToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTermsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout params resolve against it, but never attaches here.
    // Attachment is done by addView, so this method always returns the layout root.
    View root = inflater.inflate(R.layout.activity_terms_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception below. The constructor is reached
    // only when all six lookups succeed.
    missingId: {
      id = R.id.contact_us_app_bar;
      AppBarLayout contactUsAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactUsAppBar == null) {
        break missingId;
      }

      id = R.id.contact_us_collapsing_toolbar;
      CollapsingToolbarLayout contactUsCollapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactUsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_collapse_close;
      ImageView ivCollapseClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseClose == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before user_account_toolbar is checked.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.user_account_toolbar;
      Toolbar userAccountToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (userAccountToolbar == null) {
        break missingId;
      }

      // relativeRoot is passed twice, once for rootView_ and once for rootView.
      return new ActivityTermsListBinding(relativeRoot, contactUsAppBar,
          contactUsCollapsingToolbar, ivCollapseClose, llPrivacy, llTerms, relativeRoot,
          userAccountToolbar);
    }
    // Example: with ll_terms absent, the first four lookups succeed, id is left at R.id.ll_terms
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

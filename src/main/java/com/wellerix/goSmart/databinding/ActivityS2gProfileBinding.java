/*
 * Binds the views of the activity_s2g_profile layout to typed, final fields. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required descendant by id and
 * casts it to its declared class. It then either builds the binding or throws, naming the first id
 * it could not find. A caller keeps the returned instance, shows getRoot as the screen content and
 * reads the public fields directly.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.review.camera.card.BottomAlertView;
import com.wellerix.goSmart.view.profile.UserProfileOneLineItemView;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * Instances come only from bind, through the private constructor, and bind checks every lookup for
 * null first, so each public field is non-null on any instance a caller holds.
 */
public final class ActivityS2gProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAlertView alertView;

  /**
   * Declared as plain View, so bind accepts any view class under alert_view_mask; only its absence
   * fails.
   */
  @NonNull
  public final View alertViewMask;

  @NonNull
  public final UserProfileOneLineItemView driveCard;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final LinearLayoutCompat hintPanel;

  @NonNull
  public final UserProfileOneLineItemView idCard;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final UserProfileOneLineItemView profile;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final UserProfileOneLineItemView selfie;

  /**
   * Four parameters share the UserProfileOneLineItemView type, so swapping two of them in a call
   * still compiles; when adding a view, keep field, parameter and argument in the same position.
   */
  private ActivityS2gProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAlertView alertView, @NonNull View alertViewMask,
      @NonNull UserProfileOneLineItemView driveCard, @NonNull AppCompatTextView hint,
      @NonNull LinearLayoutCompat hintPanel, @NonNull UserProfileOneLineItemView idCard,
      @NonNull NavigationBar navigation, @NonNull UserProfileOneLineItemView profile,
      @NonNull NestedScrollView scroll, @NonNull UserProfileOneLineItemView selfie) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.alertViewMask = alertViewMask;
    this.driveCard = driveCard;
    this.hint = hint;
    this.hintPanel = hintPanel;
    this.idCard = idCard;
    this.navigation = navigation;
    this.profile = profile;
    this.scroll = scroll;
    this.selfie = selfie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
    // LayoutParams, so the root carries none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false because inflating with true returns the
    // parent rather than the layout's root, which bind would then cast to ConstraintLayout;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_s2g_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Ids are snake_case and fields camelCase, for example alert_view_mask becomes
      // alertViewMask. The checks run in alphabetical order of id, so if both hint and selfie are
      // missing, the exception names hint.
      id = R.id.alert_view;
      // findChildViewById searches the views below rootView; a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-id path.
      BottomAlertView alertView = (BottomAlertView) ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.alert_view_mask;
      View alertViewMask = ViewBindings.findChildViewById(rootView, id);
      if (alertViewMask == null) {
        break missingId;
      }

      id = R.id.drive_card;
      UserProfileOneLineItemView driveCard = (UserProfileOneLineItemView) ViewBindings.findChildViewById(rootView, id);
      if (driveCard == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_panel;
      LinearLayoutCompat hintPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.id_card;
      UserProfileOneLineItemView idCard = (UserProfileOneLineItemView) ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.profile;
      UserProfileOneLineItemView profile = (UserProfileOneLineItemView) ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selfie;
      UserProfileOneLineItemView selfie = (UserProfileOneLineItemView) ViewBindings.findChildViewById(rootView, id);
      if (selfie == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout throws ClassCastException here, after every
      // child lookup has already succeeded.
      return new ActivityS2gProfileBinding((ConstraintLayout) rootView, alertView, alertViewMask,
          driveCard, hint, hintPanel, idCard, navigation, profile, scroll, selfie);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName yields a
    // name like package:id/selfie for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

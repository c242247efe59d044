/*
 * Binds the views of the activity_referral layout to typed fields so callers reach each widget
 * directly. Either inflate method builds the layout and passes its root to bind, which is the only
 * place an instance is created. bind resolves twenty children under the root in a fixed order and
 * throws on the first one that is absent, naming it by resource name. Widgets from the platform,
 * from AppCompat and from the app's own view classes are all held side by side, and each field is
 * final and assigned once in the private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.input.CPInputView;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * Callers get instances only from bind or inflate, so every public field is non-null once an
 * instance exists.
 */
public final class ActivityReferralBinding implements ViewBinding {
  /**
   * The root handed to bind after its cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copy;

  /**
   * Typed only as View, so whatever widget class carries this id is accepted, while a typed field
   * would fail with ClassCastException on a class that does not fit.
   */
  @NonNull
  public final View defaultBottomSpace;

  @NonNull
  public final View defaultTopSpace;

  @NonNull
  public final AppCompatTextView exchange;

  @NonNull
  public final AppCompatButton inviteFriend;

  /**
   * Resolved like any other child; its own behavior lives in its class, not here.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final AppCompatTextView qrCodeText;

  @NonNull
  public final CPInputView referralInput;

  @NonNull
  public final AppCompatTextView referralText;

  @NonNull
  public final LinearLayoutCompat sharePage1;

  @NonNull
  public final LinearLayoutCompat sharePage2;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout tab1;

  @NonNull
  public final AppCompatTextView tab1Dot;

  @NonNull
  public final AppCompatTextView tab1Text;

  @NonNull
  public final ConstraintLayout tab2;

  @NonNull
  public final AppCompatTextView tab2Dot;

  @NonNull
  public final AppCompatTextView tab2Text;

  @NonNull
  public final View tabDivider;

  /**
   * Stores references only and does no checks, relying on bind for the non-null guarantee.
   */
  private ActivityReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copy, @NonNull View defaultBottomSpace,
      @NonNull View defaultTopSpace, @NonNull AppCompatTextView exchange,
      @NonNull AppCompatButton inviteFriend, @NonNull NavigationBar navigationBar,
      @NonNull AppCompatImageView qrCodeImage, @NonNull AppCompatTextView qrCodeText,
      @NonNull CPInputView referralInput, @NonNull AppCompatTextView referralText,
      @NonNull LinearLayoutCompat sharePage1, @NonNull LinearLayoutCompat sharePage2,
      @NonNull View statusBarHeight, @NonNull ConstraintLayout tab1,
      @NonNull AppCompatTextView tab1Dot, @NonNull AppCompatTextView tab1Text,
      @NonNull ConstraintLayout tab2, @NonNull AppCompatTextView tab2Dot,
      @NonNull AppCompatTextView tab2Text, @NonNull View tabDivider) {
    this.rootView = rootView;
    this.copy = copy;
    this.defaultBottomSpace = defaultBottomSpace;
    this.defaultTopSpace = defaultTopSpace;
    this.exchange = exchange;
    this.inviteFriend = inviteFriend;
    this.navigationBar = navigationBar;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeText = qrCodeText;
    this.referralInput = referralInput;
    this.referralText = referralText;
    this.sharePage1 = sharePage1;
    this.sharePage2 = sharePage2;
    this.statusBarHeight = statusBarHeight;
    this.tab1 = tab1;
    this.tab1Dot = tab1Dot;
    this.tab1Text = tab1Text;
    this.tab2 = tab2;
    this.tab2Dot = tab2Dot;
    this.tab2Text = tab2Text;
    this.tabDivider = tabDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes yield no layout params until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself, which bind
    // needs; a non-null parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // A true attachToParent assumes parent is non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block ends only by return or by break; reaching the code after it means a lookup failed,
    // with id naming that view.
    missingId: {
      // Assigning id before each lookup is what lets the error name the view that failed. For
      // example, if tab2Dot is absent, the break happens with id set to R.id.tab2Dot, and tab2Text
      // and tabDivider are never looked up.
      id = R.id.copy;
      AppCompatTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.defaultBottomSpace;
      View defaultBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomSpace == null) {
        break missingId;
      }

      id = R.id.defaultTopSpace;
      View defaultTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (defaultTopSpace == null) {
        break missingId;
      }

      id = R.id.exchange;
      AppCompatTextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.inviteFriend;
      AppCompatButton inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrCodeText;
      AppCompatTextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.referralInput;
      CPInputView referralInput = ViewBindings.findChildViewById(rootView, id);
      if (referralInput == null) {
        break missingId;
      }

      id = R.id.referralText;
      AppCompatTextView referralText = ViewBindings.findChildViewById(rootView, id);
      if (referralText == null) {
        break missingId;
      }

      id = R.id.sharePage1;
      LinearLayoutCompat sharePage1 = ViewBindings.findChildViewById(rootView, id);
      if (sharePage1 == null) {
        break missingId;
      }

      id = R.id.sharePage2;
      LinearLayoutCompat sharePage2 = ViewBindings.findChildViewById(rootView, id);
      if (sharePage2 == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tab1;
      ConstraintLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1Dot;
      AppCompatTextView tab1Dot = ViewBindings.findChildViewById(rootView, id);
      if (tab1Dot == null) {
        break missingId;
      }

      id = R.id.tab1Text;
      AppCompatTextView tab1Text = ViewBindings.findChildViewById(rootView, id);
      if (tab1Text == null) {
        break missingId;
      }

      id = R.id.tab2;
      ConstraintLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2Dot;
      AppCompatTextView tab2Dot = ViewBindings.findChildViewById(rootView, id);
      if (tab2Dot == null) {
        break missingId;
      }

      id = R.id.tab2Text;
      AppCompatTextView tab2Text = ViewBindings.findChildViewById(rootView, id);
      if (tab2Text == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      return new ActivityReferralBinding((ConstraintLayout) rootView, copy, defaultBottomSpace,
          defaultTopSpace, exchange, inviteFriend, navigationBar, qrCodeImage, qrCodeText,
          referralInput, referralText, sharePage1, sharePage2, statusBarHeight, tab1, tab1Dot,
          tab1Text, tab2, tab2Dot, tab2Text, tabDivider);
    }
    // Only a break reaches this point; the resource name in package:type/name form is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

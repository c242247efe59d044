/*
 * Binds the fragment_member layout, whose root is a ConstraintLayout, to thirty child views held
 * in public final fields. These include panels, image and text views, eleven MemberMenuItemView
 * entries, a MemberLevelCardView, a FlipGradientTextView, a SwitchCompat and two plain View
 * instances. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * each id in alphabetical order of the id names and stops at the first miss, throwing with that
 * id's resource name. Only when all thirty lookups succeed does bind call the private constructor,
 * so a returned binding never holds a null view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.user.widget.MemberMenuItemView;
import com.wellerix.goSmart.landing.user.widget.gradient.FlipGradientTextView;
import com.wellerix.goSmart.landing.user.widget.level.MemberLevelCardView;

public final class FragmentMemberBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of three LinearLayoutCompat panel fields; each one is looked up from the root by its own
   * id, not from one another.
   */
  @NonNull
  public final LinearLayoutCompat accountItemPanel;

  @NonNull
  public final LinearLayoutCompat commonItemPanel;

  @NonNull
  public final AppCompatImageView headerBg;

  /**
   * The eleven MemberMenuItemView fields from here to itemTerms share one type, so the compiler
   * cannot tell them apart; bind fills each one from the id of the same name.
   */
  @NonNull
  public final MemberMenuItemView itemAbout;

  @NonNull
  public final MemberMenuItemView itemAccount;

  @NonNull
  public final MemberMenuItemView itemCode;

  @NonNull
  public final MemberMenuItemView itemContact;

  @NonNull
  public final MemberMenuItemView itemFaq;

  @NonNull
  public final MemberMenuItemView itemOpenCard;

  @NonNull
  public final MemberMenuItemView itemPayment;

  @NonNull
  public final MemberMenuItemView itemReferral;

  @NonNull
  public final MemberMenuItemView itemReplenishment;

  @NonNull
  public final MemberMenuItemView itemSignature;

  @NonNull
  public final MemberMenuItemView itemTerms;

  @NonNull
  public final MemberLevelCardView levelCard;

  /**
   * loginBtn is an AppCompatTextView, not a Button, so it is cast and stored as a text view.
   */
  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final FlipGradientTextView mileage;

  @NonNull
  public final LinearLayoutCompat mileageContainer;

  @NonNull
  public final AppCompatImageView notification;

  @NonNull
  public final LinearLayoutCompat quickItemPanel;

  /**
   * Declared as plain View, so bind stores it without any cast and checks only that it exists.
   */
  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final AppCompatImageView tutorialIcon;

  /**
   * tutorialPanel is a ConstraintLayout, the same type as the root, but it is a separate child
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout tutorialPanel;

  @NonNull
  public final SwitchCompat tutorialSwitch;

  /**
   * Also a plain View, found and stored without a cast; bind checks only that it exists.
   */
  @NonNull
  public final View tutorialSwitchMask;

  @NonNull
  public final AppCompatTextView tutorialTitle;

  /**
   * userName, userSubtitle, versionText, tutorialTitle and loginBtn all share the
   * AppCompatTextView type, so only the constructor's parameter order keeps them apart.
   */
  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView userNameEdit;

  @NonNull
  public final AppCompatTextView userSubtitle;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * Arguments are assigned by position. Eleven of them share the MemberMenuItemView type, and
   * several others share LinearLayoutCompat, AppCompatImageView or AppCompatTextView. Swapping two
   * same-typed arguments here or in the call from bind still compiles but wires fields to the
   * wrong views.
   */
  private FragmentMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat accountItemPanel, @NonNull LinearLayoutCompat commonItemPanel,
      @NonNull AppCompatImageView headerBg, @NonNull MemberMenuItemView itemAbout,
      @NonNull MemberMenuItemView itemAccount, @NonNull MemberMenuItemView itemCode,
      @NonNull MemberMenuItemView itemContact, @NonNull MemberMenuItemView itemFaq,
      @NonNull MemberMenuItemView itemOpenCard, @NonNull MemberMenuItemView itemPayment,
      @NonNull MemberMenuItemView itemReferral, @NonNull MemberMenuItemView itemReplenishment,
      @NonNull MemberMenuItemView itemSignature, @NonNull MemberMenuItemView itemTerms,
      @NonNull MemberLevelCardView levelCard, @NonNull AppCompatTextView loginBtn,
      @NonNull FlipGradientTextView mileage, @NonNull LinearLayoutCompat mileageContainer,
      @NonNull AppCompatImageView notification, @NonNull LinearLayoutCompat quickItemPanel,
      @NonNull View statusBarPlaceholder, @NonNull AppCompatImageView tutorialIcon,
      @NonNull ConstraintLayout tutorialPanel, @NonNull SwitchCompat tutorialSwitch,
      @NonNull View tutorialSwitchMask, @NonNull AppCompatTextView tutorialTitle,
      @NonNull AppCompatTextView userName, @NonNull AppCompatImageView userNameEdit,
      @NonNull AppCompatTextView userSubtitle, @NonNull AppCompatTextView versionText) {
    // Every field is final and set once here, so a binding's views cannot be replaced after bind
    // returns.
    this.rootView = rootView;
    this.accountItemPanel = accountItemPanel;
    this.commonItemPanel = commonItemPanel;
    this.headerBg = headerBg;
    this.itemAbout = itemAbout;
    this.itemAccount = itemAccount;
    this.itemCode = itemCode;
    this.itemContact = itemContact;
    this.itemFaq = itemFaq;
    this.itemOpenCard = itemOpenCard;
    this.itemPayment = itemPayment;
    this.itemReferral = itemReferral;
    this.itemReplenishment = itemReplenishment;
    this.itemSignature = itemSignature;
    this.itemTerms = itemTerms;
    this.levelCard = levelCard;
    this.loginBtn = loginBtn;
    this.mileage = mileage;
    this.mileageContainer = mileageContainer;
    this.notification = notification;
    this.quickItemPanel = quickItemPanel;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tutorialIcon = tutorialIcon;
    this.tutorialPanel = tutorialPanel;
    this.tutorialSwitch = tutorialSwitch;
    this.tutorialSwitchMask = tutorialSwitchMask;
    this.tutorialTitle = tutorialTitle;
    this.userName = userName;
    this.userNameEdit = userNameEdit;
    this.userSubtitle = userSubtitle;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind requires; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      // Lookups follow the alphabetical order of the id names, matching the field order.
      // Reordering them changes only which missing id is reported first when several are absent.
      id = R.id.accountItemPanel;
      LinearLayoutCompat accountItemPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (accountItemPanel == null) {
        break missingId;
      }

      id = R.id.commonItemPanel;
      LinearLayoutCompat commonItemPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (commonItemPanel == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.itemAbout;
      MemberMenuItemView itemAbout = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      // Example: with itemAbout present but itemAccount absent, five lookups run and the break
      // fires with id equal to R.id.itemAccount. The remaining twenty-five lookups are never
      // attempted.
      id = R.id.itemAccount;
      MemberMenuItemView itemAccount = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.itemCode;
      MemberMenuItemView itemCode = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemContact;
      MemberMenuItemView itemContact = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.itemFaq;
      MemberMenuItemView itemFaq = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemFaq == null) {
        break missingId;
      }

      id = R.id.itemOpenCard;
      MemberMenuItemView itemOpenCard = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemOpenCard == null) {
        break missingId;
      }

      id = R.id.itemPayment;
      MemberMenuItemView itemPayment = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemPayment == null) {
        break missingId;
      }

      id = R.id.itemReferral;
      MemberMenuItemView itemReferral = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemReferral == null) {
        break missingId;
      }

      id = R.id.itemReplenishment;
      MemberMenuItemView itemReplenishment = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemReplenishment == null) {
        break missingId;
      }

      id = R.id.itemSignature;
      MemberMenuItemView itemSignature = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemSignature == null) {
        break missingId;
      }

      id = R.id.itemTerms;
      MemberMenuItemView itemTerms = (MemberMenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }

      id = R.id.levelCard;
      // levelCard is the only MemberLevelCardView; its lookup comes right after the eleven menu
      // items.
      MemberLevelCardView levelCard = (MemberLevelCardView) ViewBindings.findChildViewById(rootView, id);
      if (levelCard == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      AppCompatTextView loginBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mileage;
      // The cast succeeds only if the layout declares this view as a FlipGradientTextView or a
      // subclass. A mismatched type throws ClassCastException instead of taking the missing-id
      // path.
      FlipGradientTextView mileage = (FlipGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileageContainer;
      LinearLayoutCompat mileageContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mileageContainer == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatImageView notification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.quickItemPanel;
      LinearLayoutCompat quickItemPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (quickItemPanel == null) {
        break missingId;
      }

      id = R.id.statusBarPlaceholder;
      // No cast is needed because findChildViewById already returns a View.
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tutorialIcon;
      AppCompatImageView tutorialIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      id = R.id.tutorialPanel;
      ConstraintLayout tutorialPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tutorialPanel == null) {
        break missingId;
      }

      id = R.id.tutorialSwitch;
      SwitchCompat tutorialSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (tutorialSwitch == null) {
        break missingId;
      }

      id = R.id.tutorialSwitchMask;
      View tutorialSwitchMask = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSwitchMask == null) {
        break missingId;
      }

      id = R.id.tutorialTitle;
      AppCompatTextView tutorialTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameEdit;
      AppCompatImageView userNameEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.userSubtitle;
      AppCompatTextView userSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userSubtitle == null) {
        break missingId;
      }

      // versionText is the last lookup, so reaching the return below means all thirty children
      // were found.
      id = R.id.versionText;
      AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentMemberBinding((ConstraintLayout) rootView, accountItemPanel,
          commonItemPanel, headerBg, itemAbout, itemAccount, itemCode, itemContact, itemFaq,
          itemOpenCard, itemPayment, itemReferral, itemReplenishment, itemSignature, itemTerms,
          levelCard, loginBtn, mileage, mileageContainer, notification, quickItemPanel,
          statusBarPlaceholder, tutorialIcon, tutorialPanel, tutorialSwitch, tutorialSwitchMask,
          tutorialTitle, userName, userNameEdit, userSubtitle, versionText);
    }
    // Reached only through a break. id holds the failed lookup, whose full resource name becomes
    // the message, so a NullPointerException is thrown although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login layout, a ConstraintLayout root with twenty-one required children: five image
 * views, five text views, one edit text, five LinearLayoutCompat panels, two CardViews and three
 * plain Views. inflate creates R.layout.activity_login and passes the root to bind. bind looks up
 * each child by ID in a fixed order and builds the instance only when every lookup succeeds. All
 * references are final and set once, so later code reads the same view objects for the life of the
 * binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the children are reachable only through the public fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat biometrics;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView checkTerm;

  @NonNull
  public final AppCompatImageView clean;

  @NonNull
  public final AppCompatTextView fastLogin;

  @NonNull
  public final AppCompatImageView loginBack;

  @NonNull
  public final AppCompatTextView nationalCode;

  @NonNull
  public final AppCompatTextView nationalName;

  /**
   * Typed as plain View, so any widget carrying this ID passes the cast in bind, and only View
   * methods are available on it.
   */
  @NonNull
  public final View nationalNameDivider;

  @NonNull
  public final LinearLayoutCompat nationalNamePanel;

  @NonNull
  public final CardView next;

  @NonNull
  public final AppCompatImageView nextImage;

  /**
   * The only AppCompatEditText among the fields; the view with ID phone must be an
   * AppCompatEditText or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final AppCompatTextView phoneMask;

  @NonNull
  public final LinearLayoutCompat phonePanel;

  /**
   * Like the two dividers, a plain View: whatever widget carries this ID in the layout is
   * accepted.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final LinearLayoutCompat termCheckPanel;

  @NonNull
  public final AppCompatTextView textTerm;

  @NonNull
  public final LinearLayoutCompat thirdPanel;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Parameter order must match the call in bind. Five parameters each share the
   * AppCompatImageView, AppCompatTextView and LinearLayoutCompat types, so a swapped pair compiles
   * but points fields at the wrong views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat biometrics, @NonNull CardView card,
      @NonNull AppCompatImageView checkTerm, @NonNull AppCompatImageView clean,
      @NonNull AppCompatTextView fastLogin, @NonNull AppCompatImageView loginBack,
      @NonNull AppCompatTextView nationalCode, @NonNull AppCompatTextView nationalName,
      @NonNull View nationalNameDivider, @NonNull LinearLayoutCompat nationalNamePanel,
      @NonNull CardView next, @NonNull AppCompatImageView nextImage,
      @NonNull AppCompatEditText phone, @NonNull View phoneDivider,
      @NonNull AppCompatTextView phoneMask, @NonNull LinearLayoutCompat phonePanel,
      @NonNull View statusBarHeight, @NonNull LinearLayoutCompat termCheckPanel,
      @NonNull AppCompatTextView textTerm, @NonNull LinearLayoutCompat thirdPanel,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.biometrics = biometrics;
    this.card = card;
    this.checkTerm = checkTerm;
    this.clean = clean;
    this.fastLogin = fastLogin;
    this.loginBack = loginBack;
    this.nationalCode = nationalCode;
    this.nationalName = nationalName;
    this.nationalNameDivider = nationalNameDivider;
    this.nationalNamePanel = nationalNamePanel;
    this.next = next;
    this.nextImage = nextImage;
    this.phone = phone;
    this.phoneDivider = phoneDivider;
    this.phoneMask = phoneMask;
    this.phonePanel = phonePanel;
    this.statusBarHeight = statusBarHeight;
    this.termCheckPanel = termCheckPanel;
    this.textTerm = textTerm;
    this.thirdPanel = thirdPanel;
    this.yulonMark = yulonMark;
  }

  /**
   * Returns the ConstraintLayout root; unlike the landing and viewer bindings, this one has no
   * separate public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not the parent; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent; a null one throws a NullPointerException after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, biometrics first and yulonMark last,
      // which is also the priority for error reporting.
      id = R.id.biometrics;
      LinearLayoutCompat biometrics = ViewBindings.findChildViewById(rootView, id);
      if (biometrics == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checkTerm;
      AppCompatImageView checkTerm = ViewBindings.findChildViewById(rootView, id);
      if (checkTerm == null) {
        break missingId;
      }

      id = R.id.clean;
      AppCompatImageView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.fastLogin;
      AppCompatTextView fastLogin = ViewBindings.findChildViewById(rootView, id);
      if (fastLogin == null) {
        break missingId;
      }

      id = R.id.loginBack;
      AppCompatImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.nationalCode;
      AppCompatTextView nationalCode = ViewBindings.findChildViewById(rootView, id);
      if (nationalCode == null) {
        break missingId;
      }

      id = R.id.nationalName;
      AppCompatTextView nationalName = ViewBindings.findChildViewById(rootView, id);
      if (nationalName == null) {
        break missingId;
      }

      id = R.id.nationalNameDivider;
      View nationalNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nationalNameDivider == null) {
        break missingId;
      }

      id = R.id.nationalNamePanel;
      LinearLayoutCompat nationalNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (nationalNamePanel == null) {
        break missingId;
      }

      id = R.id.next;
      // R.id.next is also looked up by ActivityLoginIdentifyBinding, where it must be an
      // AppCompatButton; here the view with that ID must be a CardView.
      CardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextImage;
      AppCompatImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phoneMask;
      AppCompatTextView phoneMask = ViewBindings.findChildViewById(rootView, id);
      if (phoneMask == null) {
        break missingId;
      }

      id = R.id.phonePanel;
      LinearLayoutCompat phonePanel = ViewBindings.findChildViewById(rootView, id);
      if (phonePanel == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.termCheckPanel;
      LinearLayoutCompat termCheckPanel = ViewBindings.findChildViewById(rootView, id);
      if (termCheckPanel == null) {
        break missingId;
      }

      id = R.id.textTerm;
      AppCompatTextView textTerm = ViewBindings.findChildViewById(rootView, id);
      if (textTerm == null) {
        break missingId;
      }

      id = R.id.thirdPanel;
      LinearLayoutCompat thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.yulonMark;
      // yulonMark is found through the camel-case R.id.yulonMark, not the R.id.yulon_mark that the
      // account-error and identify bindings look up.
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded by this point, so every argument is non-null; the
      // root cast still fails if the layout root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, biometrics, card, checkTerm,
          clean, fastLogin, loginBack, nationalCode, nationalName, nationalNameDivider,
          nationalNamePanel, next, nextImage, phone, phoneDivider, phoneMask, phonePanel,
          statusBarHeight, termCheckPanel, textTerm, thirdPanel, yulonMark);
    }
    // Example: with biometrics and card present but checkTerm missing, the third lookup breaks, id
    // is R.id.checkTerm, and the remaining eighteen IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

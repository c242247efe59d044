/*
 * Binds the login password layout to typed references: a ConstraintLayout root plus check,
 * check_panel, forget, navigation, next, password and yulon_mark. Each view is found once and held
 * in a final field, so no field of a built instance is null. Both inflate overloads create the
 * tree and delegate to bind. bind either constructs the binding with all seven views or throws
 * NullPointerException naming the first absent id.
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
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final LinearLayoutCompat checkPanel;

  @NonNull
  public final AppCompatTextView forget;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final CPInputView password;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Only bind calls this. Arguments must follow the declared field order; check and yulonMark are
   * both AppCompatImageView, so swapping them would still compile.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView check, @NonNull LinearLayoutCompat checkPanel,
      @NonNull AppCompatTextView forget, @NonNull NavigationBarLarge navigation,
      @NonNull AppCompatButton next, @NonNull CPInputView password,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.check = check;
    this.checkPanel = checkPanel;
    this.forget = forget;
    this.navigation = navigation;
    this.next = next;
    this.password = password;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than to the inflater. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // Lookups run check, check_panel, forget, navigation, next, password, yulon_mark. id keeps the
    // current one, so if forget and next are both missing, the exception names forget.
    missingId: {
      id = R.id.check;
      // A view found under this id but of another class throws ClassCastException here; the null
      // test only covers absence.
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_panel;
      LinearLayoutCompat checkPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (checkPanel == null) {
        break missingId;
      }

      id = R.id.forget;
      AppCompatTextView forget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = (NavigationBarLarge) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      CPInputView password = (CPInputView) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.yulon_mark;
      AppCompatImageView yulonMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // Only reached once all seven views were found; the root must itself be a ConstraintLayout
      // or this cast throws.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, check, checkPanel,
          forget, navigation, next, password, yulonMark);
    }
    // getResourceName gives the full package:type/entry name. An id unknown to these resources
    // makes it throw Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_s2g_new_card layout: a RelativeLayout root with eight
 * required views, including a TPDForm, and AppCompat icon and text views with names of the form
 * tpdFormShell. inflate creates the tree and passes its root to bind. bind finds every view by id,
 * leaves as soon as one is missing, and otherwise builds the binding through the private
 * constructor. Each field therefore refers to a view inside the tree that getRoot returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

import tech.velreto.tpdirect.api.TPDForm;

public final class FragmentS2gNewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView s2gNewCardBack;

  @NonNull
  public final ImageView s2gNewCardCheck;

  @NonNull
  public final LinearLayout s2gNewCardRememberCheckPanel;

  /**
   * Typed as TPDForm, so the layout must declare that class, or a subclass of it, under tpd_form.
   * A different class throws ClassCastException in bind, not the missing-view exception.
   */
  @NonNull
  public final TPDForm tpdForm;

  @NonNull
  public final LinearLayout tpdFormPanel;

  @NonNull
  public final AppCompatImageView tpdFormShellIcon;

  @NonNull
  public final AppCompatTextView tpdFormShellInfo;

  @NonNull
  public final AppCompatTextView tpdFormShellTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null
   * there.
   */
  private FragmentS2gNewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView s2gNewCardBack, @NonNull ImageView s2gNewCardCheck,
      @NonNull LinearLayout s2gNewCardRememberCheckPanel, @NonNull TPDForm tpdForm,
      @NonNull LinearLayout tpdFormPanel, @NonNull AppCompatImageView tpdFormShellIcon,
      @NonNull AppCompatTextView tpdFormShellInfo, @NonNull AppCompatTextView tpdFormShellTitle) {
    this.rootView = rootView;
    this.s2gNewCardBack = s2gNewCardBack;
    this.s2gNewCardCheck = s2gNewCardCheck;
    this.s2gNewCardRememberCheckPanel = s2gNewCardRememberCheckPanel;
    this.tpdForm = tpdForm;
    this.tpdFormPanel = tpdFormPanel;
    this.tpdFormShellIcon = tpdFormShellIcon;
    this.tpdFormShellInfo = tpdFormShellInfo;
    this.tpdFormShellTitle = tpdFormShellTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentS2gNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes do not produce LayoutParams, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentS2gNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields LayoutParams for the root, and the call
    // returns the inflated RelativeLayout itself.
    View root = inflater.inflate(R.layout.fragment_s2g_new_card, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so parent must be non-null when attachToParent is
      // true. Any missing child is reported by bind after this attach has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2gNewCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup sequence assigns id first, so breaking out leaves id equal to the lookup that
    // failed. For example, if tpd_form is absent, the first three views are found, the fourth
    // lookup breaks, and the message names tpd_form.
    missingId: {
      id = R.id.s2g_new_card_back;
      ImageView s2gNewCardBack = ViewBindings.findChildViewById(rootView, id);
      if (s2gNewCardBack == null) {
        break missingId;
      }

      id = R.id.s2g_new_card_check;
      ImageView s2gNewCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (s2gNewCardCheck == null) {
        break missingId;
      }

      id = R.id.s2g_new_card_remember_check_panel;
      LinearLayout s2gNewCardRememberCheckPanel = ViewBindings.findChildViewById(rootView, id);
      if (s2gNewCardRememberCheckPanel == null) {
        break missingId;
      }

      // The generic result is cast to TPDForm on assignment. A null result takes the break path,
      // but a view of the wrong class throws ClassCastException at this line.
      id = R.id.tpd_form;
      TPDForm tpdForm = ViewBindings.findChildViewById(rootView, id);
      if (tpdForm == null) {
        break missingId;
      }

      id = R.id.tpd_form_panel;
      LinearLayout tpdFormPanel = ViewBindings.findChildViewById(rootView, id);
      if (tpdFormPanel == null) {
        break missingId;
      }

      id = R.id.tpd_form_shell_icon;
      AppCompatImageView tpdFormShellIcon = ViewBindings.findChildViewById(rootView, id);
      if (tpdFormShellIcon == null) {
        break missingId;
      }

      id = R.id.tpd_form_shell_info;
      AppCompatTextView tpdFormShellInfo = ViewBindings.findChildViewById(rootView, id);
      if (tpdFormShellInfo == null) {
        break missingId;
      }

      id = R.id.tpd_form_shell_title;
      AppCompatTextView tpdFormShellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpdFormShellTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. Casting rootView requires the root of
      // the layout to be a RelativeLayout.
      return new FragmentS2gNewCardBinding((RelativeLayout) rootView, s2gNewCardBack,
          s2gNewCardCheck, s2gNewCardRememberCheckPanel, tpdForm, tpdFormPanel, tpdFormShellIcon,
          tpdFormShellInfo, tpdFormShellTitle);
    }
    // Builds the message from the resource name of the id that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the delete-account terms layout to typed view references. inflate builds
 * R.layout.activity_delete_account_term, and bind resolves sixteen required descendants by id
 * before passing them, with the CoordinatorLayout root, to the private constructor. The lookups
 * run in the fixed order of the constructor's parameters and stop at the first absent id, which is
 * then reported in a NullPointerException. The three check images, three panels and six text views
 * are held as separate final fields with numeric suffixes. Nothing in this class relates them to
 * each other, so any pairing is left to callers.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityDeleteAccountTermBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Every public field is a descendant of this root, never
   * the root itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionPanel;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatImageView termCheck1;

  @NonNull
  public final AppCompatImageView termCheck2;

  @NonNull
  public final AppCompatImageView termCheck3;

  @NonNull
  public final LinearLayoutCompat termPanel1;

  @NonNull
  public final LinearLayoutCompat termPanel2;

  @NonNull
  public final LinearLayoutCompat termPanel3;

  @NonNull
  public final AppCompatTextView termText1;

  @NonNull
  public final AppCompatTextView termText2;

  @NonNull
  public final AppCompatTextView termText3;

  @NonNull
  public final AppCompatTextView termText4;

  @NonNull
  public final AppCompatTextView termText5;

  @NonNull
  public final AppCompatTextView termText6;

  /**
   * Private, so instances come only from bind, which makes sure each argument was found before
   * construction.
   */
  private ActivityDeleteAccountTermBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat actionPanel, @NonNull AppCompatButton delete,
      @NonNull AppCompatImageView logo, @NonNull NavigationBarLarge navigation,
      @NonNull AppCompatImageView termCheck1, @NonNull AppCompatImageView termCheck2,
      @NonNull AppCompatImageView termCheck3, @NonNull LinearLayoutCompat termPanel1,
      @NonNull LinearLayoutCompat termPanel2, @NonNull LinearLayoutCompat termPanel3,
      @NonNull AppCompatTextView termText1, @NonNull AppCompatTextView termText2,
      @NonNull AppCompatTextView termText3, @NonNull AppCompatTextView termText4,
      @NonNull AppCompatTextView termText5, @NonNull AppCompatTextView termText6) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.delete = delete;
    this.logo = logo;
    this.navigation = navigation;
    this.termCheck1 = termCheck1;
    this.termCheck2 = termCheck2;
    this.termCheck3 = termCheck3;
    this.termPanel1 = termPanel1;
    this.termPanel2 = termPanel2;
    this.termPanel3 = termPanel3;
    this.termText1 = termText1;
    this.termText2 = termText2;
    this.termText3 = termText3;
    this.termText4 = termText4;
    this.termText5 = termText5;
    this.termText6 = termText6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent rather than the inflated view, so it
    // is always off here and handled separately.
    View root = inflater.inflate(R.layout.activity_delete_account_term, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attaching, so a null parent is accepted as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountTermBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the value just
    // tried. The block ends in a return, so the throw below runs only after a break.
    missingId: {
      id = R.id.actionPanel;
      // Lookups search below rootView only, so none of these ids can match the root view.
      LinearLayoutCompat actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.termCheck1;
      AppCompatImageView termCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (termCheck1 == null) {
        break missingId;
      }

      id = R.id.termCheck2;
      AppCompatImageView termCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (termCheck2 == null) {
        break missingId;
      }

      id = R.id.termCheck3;
      AppCompatImageView termCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (termCheck3 == null) {
        break missingId;
      }

      id = R.id.termPanel1;
      LinearLayoutCompat termPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (termPanel1 == null) {
        break missingId;
      }

      id = R.id.termPanel2;
      LinearLayoutCompat termPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (termPanel2 == null) {
        break missingId;
      }

      id = R.id.termPanel3;
      LinearLayoutCompat termPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (termPanel3 == null) {
        break missingId;
      }

      id = R.id.termText1;
      AppCompatTextView termText1 = ViewBindings.findChildViewById(rootView, id);
      if (termText1 == null) {
        break missingId;
      }

      id = R.id.termText2;
      AppCompatTextView termText2 = ViewBindings.findChildViewById(rootView, id);
      if (termText2 == null) {
        break missingId;
      }

      id = R.id.termText3;
      AppCompatTextView termText3 = ViewBindings.findChildViewById(rootView, id);
      if (termText3 == null) {
        break missingId;
      }

      id = R.id.termText4;
      AppCompatTextView termText4 = ViewBindings.findChildViewById(rootView, id);
      if (termText4 == null) {
        break missingId;
      }

      id = R.id.termText5;
      AppCompatTextView termText5 = ViewBindings.findChildViewById(rootView, id);
      if (termText5 == null) {
        break missingId;
      }

      id = R.id.termText6;
      AppCompatTextView termText6 = ViewBindings.findChildViewById(rootView, id);
      if (termText6 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new ActivityDeleteAccountTermBinding((CoordinatorLayout) rootView, actionPanel, delete,
          logo, navigation, termCheck1, termCheck2, termCheck3, termPanel1, termPanel2, termPanel3,
          termText1, termText2, termText3, termText4, termText5, termText6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if termPanel2 and termText5 are both missing, the checks for actionPanel through
    // termPanel1 pass and the termPanel2 check breaks. The message ends with id/termPanel2, and
    // termText5 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

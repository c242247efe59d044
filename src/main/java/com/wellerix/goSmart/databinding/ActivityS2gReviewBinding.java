/*
 * Binds the activity_s2g_review layout to typed fields under a ConstraintLayout root: four text
 * views, a button and a navigation bar. inflate loads the layout and passes its root to bind. bind
 * looks up all six ids in order and builds the binding only if every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView and;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView member;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatButton start;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all six views were
   * found.
   */
  private ActivityS2gReviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView and,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView member,
      @NonNull NavigationBar navigation, @NonNull AppCompatTextView privacy,
      @NonNull AppCompatButton start) {
    this.rootView = rootView;
    this.and = and;
    this.hintText = hintText;
    this.member = member;
    this.navigation = navigation;
    this.privacy = privacy;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container, and the root is not attached.
   */
  @NonNull
  public static ActivityS2gReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the inflated layout even when attaching, because the inflater
   * is told not to attach; attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityS2gReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is and, hintText, member, navigation, privacy, start; if both member and start are
    // absent, the message names member, because the search stops at the first miss.
    missingId: {
      id = R.id.and;
      AppCompatTextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.member;
      AppCompatTextView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityS2gReviewBinding((ConstraintLayout) rootView, and, hintText, member,
          navigation, privacy, start);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName
    // converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

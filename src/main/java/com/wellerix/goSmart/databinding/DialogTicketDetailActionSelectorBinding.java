/*
 * Wraps the dialog_ticket_detail_action_selector layout: a ConstraintLayout root holding a bar,
 * close icon, divider, title, a panel and three feature rows, each row with its own icon and text.
 * inflate builds the tree and calls bind. bind looks up all fourteen children in a fixed order,
 * stops at the first missing one with a NullPointerException naming it, and otherwise passes them
 * all to the private constructor. Callers then read the public final fields, for example to set
 * row texts or click listeners. All fields are non-null for the life of the instance.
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

import com.wellerix.goSmart.R;

public final class DialogTicketDetailActionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bar and divider are typed as plain View, so the layout may use any View class for them without
   * breaking the lookup.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  /**
   * The three feature rows are separate fields rather than a collection. A fourth row needs its
   * own fields, constructor parameters and lookups in bind, kept in matching order.
   */
  @NonNull
  public final LinearLayoutCompat feature1;

  @NonNull
  public final AppCompatImageView feature1Icon;

  @NonNull
  public final AppCompatTextView feature1Text;

  @NonNull
  public final LinearLayoutCompat feature2;

  @NonNull
  public final AppCompatImageView feature2Icon;

  @NonNull
  public final AppCompatTextView feature2Text;

  @NonNull
  public final LinearLayoutCompat feature3;

  @NonNull
  public final AppCompatImageView feature3Icon;

  @NonNull
  public final AppCompatTextView feature3Text;

  @NonNull
  public final LinearLayoutCompat panel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all
   * fourteen lookups.
   */
  private DialogTicketDetailActionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull AppCompatImageView close, @NonNull View divider,
      @NonNull LinearLayoutCompat feature1, @NonNull AppCompatImageView feature1Icon,
      @NonNull AppCompatTextView feature1Text, @NonNull LinearLayoutCompat feature2,
      @NonNull AppCompatImageView feature2Icon, @NonNull AppCompatTextView feature2Text,
      @NonNull LinearLayoutCompat feature3, @NonNull AppCompatImageView feature3Icon,
      @NonNull AppCompatTextView feature3Text, @NonNull LinearLayoutCompat panel,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.divider = divider;
    this.feature1 = feature1;
    this.feature1Icon = feature1Icon;
    this.feature1Text = feature1Text;
    this.feature2 = feature2;
    this.feature2Icon = feature2Icon;
    this.feature2Text = feature2Text;
    this.feature3 = feature3;
    this.feature3Icon = feature3Icon;
    this.feature3Text = feature3Text;
    this.panel = panel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no parent layout params and the caller must
   * add getRoot() to a container or dialog.
   */
  @NonNull
  public static DialogTicketDetailActionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added through parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static DialogTicketDetailActionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ticket_detail_action_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketDetailActionSelectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order is bar, close, divider, then feature1 to feature3 with icon and text, then panel
    // and title. If feature2Icon and title are both missing, seven lookups succeed, id is
    // R.id.feature2Icon at the break, and title is never checked.
    missingId: {
      id = R.id.bar;
      // findChildViewById searches only below rootView. The result is typed by the variable it is
      // assigned to, so a view of the wrong class fails with ClassCastException here rather than
      // coming back null.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feature1;
      LinearLayoutCompat feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature1Icon;
      AppCompatImageView feature1Icon = ViewBindings.findChildViewById(rootView, id);
      if (feature1Icon == null) {
        break missingId;
      }

      id = R.id.feature1Text;
      AppCompatTextView feature1Text = ViewBindings.findChildViewById(rootView, id);
      if (feature1Text == null) {
        break missingId;
      }

      id = R.id.feature2;
      LinearLayoutCompat feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature2Icon;
      AppCompatImageView feature2Icon = ViewBindings.findChildViewById(rootView, id);
      if (feature2Icon == null) {
        break missingId;
      }

      id = R.id.feature2Text;
      AppCompatTextView feature2Text = ViewBindings.findChildViewById(rootView, id);
      if (feature2Text == null) {
        break missingId;
      }

      id = R.id.feature3;
      LinearLayoutCompat feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature3Icon;
      AppCompatImageView feature3Icon = ViewBindings.findChildViewById(rootView, id);
      if (feature3Icon == null) {
        break missingId;
      }

      id = R.id.feature3Text;
      AppCompatTextView feature3Text = ViewBindings.findChildViewById(rootView, id);
      if (feature3Text == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayoutCompat panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last. A root of another class throws ClassCastException only after
      // every child lookup has passed.
      return new DialogTicketDetailActionSelectorBinding((ConstraintLayout) rootView, bar, close,
          divider, feature1, feature1Icon, feature1Text, feature2, feature2Icon, feature2Text,
          feature3, feature3Icon, feature3Text, panel, title);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows the readable
    // id name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

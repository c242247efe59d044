/*
 * Binds the widget_s2g_pickup_step1_gallery layout to typed, public final fields, so callers can
 * reach its views without doing their own lookups. Either inflate overload turns the layout
 * resource into a view tree and passes its root to bind. bind looks up 21 child views by id in a
 * fixed order, casts each to its declared type, and hands them with the root to the private
 * constructor. A binding object exists only when every one of those views was found; if any is
 * absent, bind throws instead of returning a partly filled object.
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
import com.wellerix.goSmart.s2g.returncar.step.view.custom.temp.ReturnStepThumbView;

/**
 * Holds one reference per bound view. The constructor is private, so instances come only from
 * bind, and the fields never change after construction.
 */
public final class WidgetS2gPickupStep1GalleryBinding implements ViewBinding {
  /**
   * Top of the inflated layout. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * damage1 to damage8 are eight ReturnStepThumbView children found under the ids damage_1 to
   * damage_8.
   */
  @NonNull
  public final ReturnStepThumbView damage1;

  @NonNull
  public final ReturnStepThumbView damage2;

  @NonNull
  public final ReturnStepThumbView damage3;

  @NonNull
  public final ReturnStepThumbView damage4;

  @NonNull
  public final ReturnStepThumbView damage5;

  @NonNull
  public final ReturnStepThumbView damage6;

  @NonNull
  public final ReturnStepThumbView damage7;

  @NonNull
  public final ReturnStepThumbView damage8;

  @NonNull
  public final AppCompatTextView finish;

  @NonNull
  public final NestedScrollView galleryScroll;

  /**
   * Declared as plain View, so bind accepts any view class under the galleryShadow id without a
   * cast.
   */
  @NonNull
  public final View galleryShadow;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * leftBack, leftFront, rightBack and rightFront are four more ReturnStepThumbView children,
   * making twelve of that type in this binding.
   */
  @NonNull
  public final ReturnStepThumbView leftBack;

  @NonNull
  public final ReturnStepThumbView leftFront;

  @NonNull
  public final LinearLayoutCompat outerPanel;

  /**
   * The four row containers are bound as ConstraintLayout, so a layout that used another container
   * type for any of them would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout outerRow1;

  @NonNull
  public final ConstraintLayout outerRow2;

  @NonNull
  public final ConstraintLayout outerRow3;

  @NonNull
  public final ConstraintLayout outerRow4;

  @NonNull
  public final ReturnStepThumbView rightBack;

  @NonNull
  public final ReturnStepThumbView rightFront;

  private WidgetS2gPickupStep1GalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnStepThumbView damage1, @NonNull ReturnStepThumbView damage2,
      @NonNull ReturnStepThumbView damage3, @NonNull ReturnStepThumbView damage4,
      @NonNull ReturnStepThumbView damage5, @NonNull ReturnStepThumbView damage6,
      @NonNull ReturnStepThumbView damage7, @NonNull ReturnStepThumbView damage8,
      @NonNull AppCompatTextView finish, @NonNull NestedScrollView galleryScroll,
      @NonNull View galleryShadow, @NonNull AppCompatTextView hint,
      @NonNull ReturnStepThumbView leftBack, @NonNull ReturnStepThumbView leftFront,
      @NonNull LinearLayoutCompat outerPanel, @NonNull ConstraintLayout outerRow1,
      @NonNull ConstraintLayout outerRow2, @NonNull ConstraintLayout outerRow3,
      @NonNull ConstraintLayout outerRow4, @NonNull ReturnStepThumbView rightBack,
      @NonNull ReturnStepThumbView rightFront) {
    this.rootView = rootView;
    this.damage1 = damage1;
    this.damage2 = damage2;
    this.damage3 = damage3;
    this.damage4 = damage4;
    this.damage5 = damage5;
    this.damage6 = damage6;
    this.damage7 = damage7;
    this.damage8 = damage8;
    this.finish = finish;
    this.galleryScroll = galleryScroll;
    this.galleryShadow = galleryShadow;
    this.hint = hint;
    this.leftBack = leftBack;
    this.leftFront = leftFront;
    this.outerPanel = outerPanel;
    this.outerRow1 = outerRow1;
    this.outerRow2 = outerRow2;
    this.outerRow3 = outerRow3;
    this.outerRow4 = outerRow4;
    this.rightBack = rightBack;
    this.rightFront = rightFront;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so adding it to a parent shows all
   * the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static WidgetS2gPickupStep1GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when the caller asks to attach, so the parent only
   * supplies layout params during inflation. The root is then added by hand with addView before
   * bind runs on it. Passing true with a null parent reaches parent.addView on null and throws
   * NullPointerException.
   */
  @NonNull
  public static WidgetS2gPickupStep1GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_s2g_pickup_step1_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a search returns null the labelled block ends
   * with id naming exactly that view. Lookups run in this fixed order, so if several views are
   * absent only the first one checked is reported. For example, with damage_1 to damage_8 present
   * but finish absent, id holds R.id.finish and the exception names finish, even if hint is also
   * missing.
   */
  @NonNull
  public static WidgetS2gPickupStep1GalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      id = R.id.damage_1;
      // findChildViewById searches the views below rootView. A view found under this id that is of
      // the wrong class throws ClassCastException here, not the missing-view exception.
      ReturnStepThumbView damage1 = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage1 == null) {
        break missingId;
      }

      id = R.id.damage_2;
      ReturnStepThumbView damage2 = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage2 == null) {
        break missingId;
      }

      id = R.id.damage_3;
      ReturnStepThumbView damage3 = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage3 == null) {
        break missingId;
      }

      id = R.id.damage_4;
      ReturnStepThumbView damage4 = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage4 == null) {
        break missingId;
      }

      id = R.id.damage_5;
      ReturnStepThumbView damage5 = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage5 == null) {
        break missingId;
      }

      id = R.id.damage_6;
      ReturnStepThumbView damage6 = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage6 == null) {
        break missingId;
      }

      id = R.id.damage_7;
      ReturnStepThumbView damage7 = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage7 == null) {
        break missingId;
      }

      id = R.id.damage_8;
      ReturnStepThumbView damage8 = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage8 == null) {
        break missingId;
      }

      id = R.id.finish;
      AppCompatTextView finish = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.galleryScroll;
      NestedScrollView galleryScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (galleryScroll == null) {
        break missingId;
      }

      id = R.id.galleryShadow;
      View galleryShadow = ViewBindings.findChildViewById(rootView, id);
      if (galleryShadow == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.left_back;
      ReturnStepThumbView leftBack = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.left_front;
      ReturnStepThumbView leftFront = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (leftFront == null) {
        break missingId;
      }

      id = R.id.outer_panel;
      LinearLayoutCompat outerPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (outerPanel == null) {
        break missingId;
      }

      id = R.id.outer_row_1;
      ConstraintLayout outerRow1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerRow1 == null) {
        break missingId;
      }

      id = R.id.outer_row_2;
      ConstraintLayout outerRow2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerRow2 == null) {
        break missingId;
      }

      id = R.id.outer_row_3;
      ConstraintLayout outerRow3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerRow3 == null) {
        break missingId;
      }

      id = R.id.outer_row_4;
      ConstraintLayout outerRow4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerRow4 == null) {
        break missingId;
      }

      id = R.id.right_back;
      ReturnStepThumbView rightBack = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.right_front;
      ReturnStepThumbView rightFront = (ReturnStepThumbView) ViewBindings.findChildViewById(rootView, id);
      if (rightFront == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. rootView itself must be a ConstraintLayout, or
      // this cast throws ClassCastException at the very end.
      return new WidgetS2gPickupStep1GalleryBinding((ConstraintLayout) rootView, damage1, damage2,
          damage3, damage4, damage5, damage6, damage7, damage8, finish, galleryScroll,
          galleryShadow, hint, leftBack, leftFront, outerPanel, outerRow1, outerRow2, outerRow3,
          outerRow4, rightBack, rightFront);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that does not catch it fails at the bind or
    // inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

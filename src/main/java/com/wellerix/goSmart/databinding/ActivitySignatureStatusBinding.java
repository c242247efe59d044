/*
 * Binds the signature status layout to typed fields. inflate creates the root and hands it to
 * bind, which looks up eleven child views by id and stops at the first one absent. It then stores
 * them, with the root, in final fields. The ids here are camel case, such as addText and
 * hintPanel, so they read the same as the field names. The sibling layouts in this package use
 * snake case ids instead.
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
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivitySignatureStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addText;

  /**
   * Declared as a plain View, so the layout may use any view type under this id.
   */
  @NonNull
  public final View bgCard;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final LinearLayoutCompat hintPanel;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatTextView reason;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatImageView walterMaker;

  private ActivitySignatureStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addText, @NonNull View bgCard, @NonNull AppCompatTextView delete,
      @NonNull LinearLayoutCompat hintPanel, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull NavigationBar navigation,
      @NonNull AppCompatTextView reason, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView status, @NonNull AppCompatImageView walterMaker) {
    this.rootView = rootView;
    this.addText = addText;
    this.bgCard = bgCard;
    this.delete = delete;
    this.hintPanel = hintPanel;
    this.image = image;
    this.name = name;
    this.navigation = navigation;
    this.reason = reason;
    this.scroll = scroll;
    this.status = status;
    this.walterMaker = walterMaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_signature_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the first
    // missing view. For example, if image is absent, the message names image even if later views
    // are also missing.
    missingId: {
      id = R.id.addText;
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.bgCard;
      // A plain View lookup accepts any widget with this id. Typed lookups such as the
      // NestedScrollView below throw ClassCastException when the view has another type.
      View bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.hintPanel;
      LinearLayoutCompat hintPanel = ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.reason;
      AppCompatTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.walterMaker;
      AppCompatImageView walterMaker = ViewBindings.findChildViewById(rootView, id);
      if (walterMaker == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup, so a root other than ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySignatureStatusBinding((ConstraintLayout) rootView, addText, bgCard,
          delete, hintPanel, image, name, navigation, reason, scroll, status, walterMaker);
    }
    // Converts the failing numeric id to its resource name so the message is readable. The
    // exception is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

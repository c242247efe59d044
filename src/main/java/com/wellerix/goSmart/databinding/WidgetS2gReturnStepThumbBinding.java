/*
 * Binds the widget_s2g_return_step_thumb layout to typed fields for an add icon, two
 * RoundImageView views, a delete panel, a ConstraintLayout Group and a text view. inflate builds
 * the tree, and bind finds those six children by id under the ConstraintLayout root and returns
 * them together. Any absent id ends in a NullPointerException that names it. The object is
 * immutable once built.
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
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.RoundImageView;

public final class WidgetS2gReturnStepThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final RoundImageView deleteBg;

  @NonNull
  public final LinearLayoutCompat deletePanel;

  /**
   * A ConstraintLayout Group is a helper view that references other views by id; setting its
   * visibility or elevation is applied to each of those views.
   */
  @NonNull
  public final Group groupDelete;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Stores the references as given; only bind calls it, after every lookup has succeeded.
   */
  private WidgetS2gReturnStepThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView add, @NonNull RoundImageView deleteBg,
      @NonNull LinearLayoutCompat deletePanel, @NonNull Group groupDelete,
      @NonNull RoundImageView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.add = add;
    this.deleteBg = deleteBg;
    this.deletePanel = deletePanel;
    this.groupDelete = groupDelete;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, and leaves attachment to the caller.
   */
  @NonNull
  public static WidgetS2gReturnStepThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is then called on it
   * directly after a detached inflation.
   */
  @NonNull
  public static WidgetS2gReturnStepThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_s2g_return_step_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepThumbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete_bg;
      RoundImageView deleteBg = ViewBindings.findChildViewById(rootView, id);
      if (deleteBg == null) {
        break missingId;
      }

      id = R.id.delete_panel;
      LinearLayoutCompat deletePanel = ViewBindings.findChildViewById(rootView, id);
      if (deletePanel == null) {
        break missingId;
      }

      // The Group is found by the same id lookup as ordinary views because it is itself a View in
      // the hierarchy.
      id = R.id.group_delete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetS2gReturnStepThumbBinding((ConstraintLayout) rootView, add, deleteBg,
          deletePanel, groupDelete, image, text);
    }
    // getResourceName maps the id left by the failed step to its full resource name, and that name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

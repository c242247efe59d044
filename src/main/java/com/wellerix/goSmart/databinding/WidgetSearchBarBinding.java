/*
 * Binds the search-bar layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the clear, edit and searchIcon children by
 * id and stores them with the root. The root itself, a ConstraintLayout, is both the view returned
 * by getRoot and the panel field. A missing child stops binding with a NullPointerException naming
 * that id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final AppCompatImageView searchIcon;

  private WidgetSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clear, @NonNull AppCompatEditText edit,
      @NonNull ConstraintLayout panel, @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.clear = clear;
    this.edit = edit;
    this.panel = panel;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching turned off, so it can supply layout params for the root
    // while the add is left to the step below.
    View root = inflater.inflate(R.layout.widget_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // There is no lookup here, so the root must itself be a ConstraintLayout. Otherwise this
      // cast throws ClassCastException before the searchIcon check runs.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new WidgetSearchBarBinding((ConstraintLayout) rootView, clear, edit, panel,
          searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

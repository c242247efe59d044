/*
 * Binds the electronic-car layout, a ConstraintLayout whose children are a divider, an icon, three
 * image buttons and two text views. inflate creates the layout, attaches it to a parent only when
 * asked, and passes the new root to bind. bind finds all seven children by id and builds the
 * binding, or stops at the first one that is missing. Callers reach the views through the public
 * final fields and reach the typed root through getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ImageButton;

/**
 * Holds the views of R.layout.widget_s2g_electronic_car. intra, map and teach are the
 * com.selvotor.commonbase.view ImageButton, not android.widget.ImageButton. If the view in the
 * layout has a different type, the lookup's assignment throws ClassCastException.
 */
public final class WidgetS2gElectronicCarBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers can use ConstraintLayout methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class can carry the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageButton intra;

  @NonNull
  public final ImageButton map;

  @NonNull
  public final ImageButton teach;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private WidgetS2gElectronicCarBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull ImageButton intra, @NonNull ImageButton map,
      @NonNull ImageButton teach, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.intra = intra;
    this.map = map;
    this.teach = teach;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gElectronicCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller receives a detached root and must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gElectronicCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.widget_s2g_electronic_car, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gElectronicCarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // After a break, id names the first child that was not found; for example, a missing map
    // button leaves id equal to R.id.map.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The three buttons are looked up as this ImageButton class, in the order intra, map, teach,
      // so the first of them that is missing is the one reported.
      id = R.id.intra;
      ImageButton intra = ViewBindings.findChildViewById(rootView, id);
      if (intra == null) {
        break missingId;
      }

      id = R.id.map;
      ImageButton map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.teach;
      ImageButton teach = ViewBindings.findChildViewById(rootView, id);
      if (teach == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // text and title are both AppCompatTextView and are told apart only by their ids.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all seven children have been
      // found.
      return new WidgetS2gElectronicCarBinding((ConstraintLayout) rootView, divider, icon, intra,
          map, teach, text, title);
    }
    // The numeric id is turned into its resource name so the exception message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

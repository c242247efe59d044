/*
 * Keeps typed handles to the icon, text, tip and title views of the bottom sheet selection layout.
 * inflate requires a parent, attaches the layout to it and binds that parent, so getRoot returns
 * the caller's container. bind looks the four views up in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetBottomSheetSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final AppCompatTextView title;

  private WidgetBottomSheetSelectionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView tip, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomSheetSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the failure message can name it after a break.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Trace: with icon and text present but no tip, id is R.id.tip when the block is left, so
      // tip is reported.
      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetBottomSheetSelectionBinding(rootView, icon, text, tip, title);
    }
    // Only reached after a break; the successful path returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly since the layout must be attached somewhere to be bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this overload attach the inflated layout, so its views become
    // descendants of parent.
    inflater.inflate(R.layout.widget_bottom_sheet_selection, parent);
    // Lookups run over all of parent's descendants, not just the views added by the line above.
    return WidgetBottomSheetSelectionBinding.bind(parent);
  }
}

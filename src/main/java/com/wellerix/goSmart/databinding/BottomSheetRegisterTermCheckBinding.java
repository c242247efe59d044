/*
 * Wraps the register term-check bottom sheet: a LinearLayoutCompat root holding the action button
 * and three image-and-text pairs named discount, privacy and share. inflate creates the tree from
 * R.layout.bottom_sheet_register_term_check and passes it to bind. bind finds all seven children
 * by ID and throws, naming the first missing one. The binding holds only view references and keeps
 * no checked state of its own.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetRegisterTermCheckBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton action;

  public final AppCompatImageView discountCheck;

  public final AppCompatTextView discountText;

  public final AppCompatImageView privacyCheck;

  public final AppCompatTextView privacyText;

  public final AppCompatImageView shareCheck;

  public final AppCompatTextView shareText;

  /**
   * Private, so instances come only from bind, where each view was confirmed non-null.
   */
  private BottomSheetRegisterTermCheckBinding(LinearLayoutCompat rootView,
      AppCompatButton action, AppCompatImageView discountCheck,
      AppCompatTextView discountText, AppCompatImageView privacyCheck,
      AppCompatTextView privacyText, AppCompatImageView shareCheck,
      AppCompatTextView shareText) {
    this.rootView = rootView;
    this.action = action;
    this.discountCheck = discountCheck;
    this.discountText = discountText;
    this.privacyCheck = privacyCheck;
    this.privacyText = privacyText;
    this.shareCheck = shareCheck;
    this.shareText = shareText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller must place getRoot() in a container.
   */
  public static BottomSheetRegisterTermCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetRegisterTermCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout root rather than the parent; when
    // attachment is asked for, it happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_register_term_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up action first, then the discount, privacy and share pairs. If privacyText and
   * shareCheck are both missing, the exception names privacyText, the fifth lookup, and shareCheck
   * is never tried.
   */
  public static BottomSheetRegisterTermCheckBinding bind(View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.discountCheck;
      AppCompatImageView discountCheck = ViewBindings.findChildViewById(rootView, id);
      if (discountCheck == null) {
        break missingId;
      }

      id = R.id.discountText;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.privacyCheck;
      AppCompatImageView privacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheck == null) {
        break missingId;
      }

      id = R.id.privacyText;
      AppCompatTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.shareCheck;
      AppCompatImageView shareCheck = ViewBindings.findChildViewById(rootView, id);
      if (shareCheck == null) {
        break missingId;
      }

      id = R.id.shareText;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; throws ClassCastException if the root is not
      // a LinearLayoutCompat.
      return new BottomSheetRegisterTermCheckBinding((LinearLayoutCompat) rootView, action,
          discountCheck, discountText, privacyCheck, privacyText, shareCheck, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name from the line above, so a layout
    // that lacks a required ID fails here rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

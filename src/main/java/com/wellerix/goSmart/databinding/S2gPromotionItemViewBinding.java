/*
 * Binds the check image, contentPanel container, text and title of the s2g_promotion_item_view
 * layout to typed fields. inflate requires a parent, adds the layout's views into it and binds the
 * parent, so the binding's root is the caller's container rather than a new view. bind returns a
 * binding only when all four children are present.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class S2gPromotionItemViewBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView check;

  public final LinearLayoutCompat contentPanel;

  public final AppCompatTextView text;

  public final AppCompatTextView title;

  private S2gPromotionItemViewBinding(View rootView, AppCompatImageView check,
      LinearLayoutCompat contentPanel, AppCompatTextView text,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.contentPanel = contentPanel;
    this.text = text;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static S2gPromotionItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejected up front because the views are attached to parent and then found by searching it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.s2g_promotion_item_view, parent);
    return bind(parent);
  }

  public static S2gPromotionItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Children are looked up in this order. A missing child, or one of the wrong type, ends the
      // bind with an exception rather than leaving a null field.
      id = R.id.check;
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayoutCompat contentPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new S2gPromotionItemViewBinding(rootView, check, contentPanel, text, title);
    }
    // Because id was last set to the failing lookup, the message names that view. For example, it
    // gives the resource name of R.id.text if check and contentPanel were found but text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the one required text view of a layout whose children are inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate attaches the layout
 * to the parent and passes the parent to bind, which throws a NullPointerException naming the id
 * if the text view is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gPromotionLabelBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatTextView promotionName;

  private WidgetS2gPromotionLabelBinding(View rootView,
      AppCompatTextView promotionName) {
    this.rootView = rootView;
    this.promotionName = promotionName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WidgetS2gPromotionLabelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.promotionName;
      AppCompatTextView promotionName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      return new WidgetS2gPromotionLabelBinding(rootView, promotionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WidgetS2gPromotionLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory here because there is no detached form: the layout's views live
    // directly in the parent, which then serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_s2g_promotion_label, parent);
    return bind(parent);
  }
}

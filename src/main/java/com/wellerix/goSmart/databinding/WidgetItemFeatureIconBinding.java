/*
 * Binds the widget_item_feature_icon layout, a RelativeLayout root, exposing a SimpleDraweeView
 * and two TextViews as final fields. The inflate overloads build the tree and pass it to bind.
 * bind looks up feature_icon, feature_name and tv_promo in that order, throws at the first one
 * missing, and otherwise returns the binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemFeatureIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView featureIcon;

  @NonNull
  public final TextView featureName;

  @NonNull
  public final TextView tvPromo;

  private WidgetItemFeatureIconBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView featureIcon, @NonNull TextView featureName,
      @NonNull TextView tvPromo) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureName = featureName;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemFeatureIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemFeatureIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, not by the inflater; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.widget_item_feature_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemFeatureIconBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Because id is set just before each lookup, a break leaves it on the first missing child. For
    // example, if feature_name and tv_promo are both absent, only feature_name is reported.
    missingId: {
      id = R.id.feature_icon;
      SimpleDraweeView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_name;
      TextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new WidgetItemFeatureIconBinding((RelativeLayout) rootView, featureIcon, featureName,
          tvPromo);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

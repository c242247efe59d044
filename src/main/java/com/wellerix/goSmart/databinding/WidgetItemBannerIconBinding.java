/*
 * Wraps the widget_item_banner_icon layout, a CardView root holding one SimpleDraweeView, and
 * exposes the image as bannerIcon. inflate creates the tree and passes it to bind. bind throws if
 * banner_icon cannot be found under the root; otherwise it casts the root and builds the binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemBannerIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView bannerIcon;

  private WidgetItemBannerIconBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView bannerIcon) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBannerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBannerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent adds the root below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_item_banner_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBannerIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner_icon;
      SimpleDraweeView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      // rootView must be a CardView; a root of another type throws ClassCastException at this
      // cast.
      return new WidgetItemBannerIconBinding((CardView) rootView, bannerIcon);
    }
    // Only the break path reaches this point. The numeric id is turned into its resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

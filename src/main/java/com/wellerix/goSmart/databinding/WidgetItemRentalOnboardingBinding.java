/*
 * Binds a layout whose RelativeLayout root contains one image view, exposed as splashImage.
 * inflate inflates the layout detached, attaches it when asked, then calls bind. bind finds the
 * image among the root's descendants and either builds the binding or throws with the image's
 * resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemRentalOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView splashImage;

  private WidgetItemRentalOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView splashImage) {
    this.rootView = rootView;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemRentalOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemRentalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_item_rental_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemRentalOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.splash_image;
      SimpleDraweeView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // Reached only with a non-null splashImage, so the constructor never receives a null child.
      return new WidgetItemRentalOnboardingBinding((RelativeLayout) rootView, splashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the package:id/splash_image resource name produced by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

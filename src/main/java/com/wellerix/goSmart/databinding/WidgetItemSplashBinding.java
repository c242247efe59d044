/*
 * Binds the widget_item_splash layout, exposing one SimpleDraweeView and six TextViews as final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind resolves
 * the seven ids in declaration order and throws NullPointerException naming the first missing one,
 * so every field of a returned binding is non-null. The root must be a RelativeLayout, checked by
 * the cast when the binding is built.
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

public final class WidgetItemSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Fresco SimpleDraweeView, so images shown in it go through Fresco's image pipeline rather
   * than being set as a plain ImageView drawable.
   */
  @NonNull
  public final SimpleDraweeView splashImage;

  /**
   * The four numbered floating text views are separate fields, each bound to its own id, so a
   * layout missing any one of them fails bind.
   */
  @NonNull
  public final TextView tvFloatingSplash01;

  @NonNull
  public final TextView tvFloatingSplash02;

  @NonNull
  public final TextView tvFloatingSplash03;

  @NonNull
  public final TextView tvFloatingSplash04;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  /**
   * Private and called only from bind with views it has already found. It does no validation
   * itself.
   */
  private WidgetItemSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView splashImage, @NonNull TextView tvFloatingSplash01,
      @NonNull TextView tvFloatingSplash02, @NonNull TextView tvFloatingSplash03,
      @NonNull TextView tvFloatingSplash04, @NonNull TextView tvPrimary,
      @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.splashImage = splashImage;
    this.tvFloatingSplash01 = tvFloatingSplash01;
    this.tvFloatingSplash02 = tvFloatingSplash02;
    this.tvFloatingSplash03 = tvFloatingSplash03;
    this.tvFloatingSplash04 = tvFloatingSplash04;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so the returned view is the layout root for bind. The parent only shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.widget_item_splash, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemSplashBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // Lookups run splash_image, the four floating texts in numeric order, then tv_primary and
      // tv_secondary. If tv_floating_splash_02 and tv_primary are both absent, the exception names
      // tv_floating_splash_02.
      id = R.id.splash_image;
      SimpleDraweeView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.tv_floating_splash_01;
      TextView tvFloatingSplash01 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingSplash01 == null) {
        break missingId;
      }

      id = R.id.tv_floating_splash_02;
      TextView tvFloatingSplash02 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingSplash02 == null) {
        break missingId;
      }

      id = R.id.tv_floating_splash_03;
      TextView tvFloatingSplash03 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingSplash03 == null) {
        break missingId;
      }

      id = R.id.tv_floating_splash_04;
      TextView tvFloatingSplash04 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingSplash04 == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root of a type other than RelativeLayout
      // throws ClassCastException here.
      return new WidgetItemSplashBinding((RelativeLayout) rootView, splashImage, tvFloatingSplash01,
          tvFloatingSplash02, tvFloatingSplash03, tvFloatingSplash04, tvPrimary, tvSecondary);
    }
    // getResourceName gives the full name for the message, for example
    // com.wellerix.goSmart:id/tv_floating_splash_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

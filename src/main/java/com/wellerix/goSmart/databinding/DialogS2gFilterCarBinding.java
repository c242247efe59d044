/*
 * Wraps the dialog_s2g_filter_car layout, rooted at a RelativeLayout, and exposes fourteen child
 * views as typed final fields: three LinearLayouts, an ImageView, two Buttons, a Lottie animation
 * view, a NestedScrollView, two RecyclerViews and four TextViews. Callers create it through either
 * inflate overload, which inflates the layout and delegates to bind, or by calling bind on a tree
 * inflated elsewhere. bind resolves the fourteen ids one by one in declaration order and stops at
 * the first one absent, throwing a NullPointerException with that id's resource name. The private
 * constructor runs only after every lookup succeeds, so all fields are non-null and taken from the
 * one tree under the root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class DialogS2gFilterCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as ImageView despite the btn prefix, so Button-specific API is not available on it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  /**
   * A LottieAnimationView from the Lottie library; the binding only stores it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * Both RecyclerViews are bound as found; the binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvElectricCars;

  @NonNull
  public final RecyclerView rvGasolineCars;

  @NonNull
  public final TextView tvElectricCars;

  @NonNull
  public final TextView tvGasolineCars;

  @NonNull
  public final TextView tvOptionElectric;

  @NonNull
  public final TextView tvOptionGasoline;

  @NonNull
  public final LinearLayout vElectricCarsContainer;

  @NonNull
  public final LinearLayout vGasolineCarsContainer;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type (four TextViews,
   * two RecyclerViews, three LinearLayouts, two Buttons), so a swapped argument compiles and binds
   * the wrong view.
   */
  private DialogS2gFilterCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView btnClose, @NonNull Button btnReset,
      @NonNull Button btnSearch, @NonNull LottieAnimationView loading,
      @NonNull NestedScrollView mainScroll, @NonNull RecyclerView rvElectricCars,
      @NonNull RecyclerView rvGasolineCars, @NonNull TextView tvElectricCars,
      @NonNull TextView tvGasolineCars, @NonNull TextView tvOptionElectric,
      @NonNull TextView tvOptionGasoline, @NonNull LinearLayout vElectricCarsContainer,
      @NonNull LinearLayout vGasolineCarsContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.loading = loading;
    this.mainScroll = mainScroll;
    this.rvElectricCars = rvElectricCars;
    this.rvGasolineCars = rvGasolineCars;
    this.tvElectricCars = tvElectricCars;
    this.tvGasolineCars = tvGasolineCars;
    this.tvOptionElectric = tvOptionElectric;
    this.tvOptionGasoline = tvOptionGasoline;
    this.vElectricCarsContainer = vElectricCarsContainer;
    this.vGasolineCarsContainer = vGasolineCarsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogS2gFilterCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogS2gFilterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the layout root itself while parent still supplies layout params.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_s2g_filter_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogS2gFilterCarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break carries the failing id out of this block. For example, if rv_gasoline_cars is
    // missing, the first seven lookups succeed and the error names rv_gasoline_cars even if later
    // ids are also absent.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.rv_electric_cars;
      RecyclerView rvElectricCars = ViewBindings.findChildViewById(rootView, id);
      if (rvElectricCars == null) {
        break missingId;
      }

      id = R.id.rv_gasoline_cars;
      RecyclerView rvGasolineCars = ViewBindings.findChildViewById(rootView, id);
      if (rvGasolineCars == null) {
        break missingId;
      }

      id = R.id.tv_electric_cars;
      TextView tvElectricCars = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricCars == null) {
        break missingId;
      }

      id = R.id.tv_gasoline_cars;
      TextView tvGasolineCars = ViewBindings.findChildViewById(rootView, id);
      if (tvGasolineCars == null) {
        break missingId;
      }

      id = R.id.tv_option_electric;
      TextView tvOptionElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionElectric == null) {
        break missingId;
      }

      id = R.id.tv_option_gasoline;
      TextView tvOptionGasoline = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionGasoline == null) {
        break missingId;
      }

      id = R.id.v_electric_cars_container;
      LinearLayout vElectricCarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vElectricCarsContainer == null) {
        break missingId;
      }

      id = R.id.v_gasoline_cars_container;
      LinearLayout vGasolineCarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vGasolineCarsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new DialogS2gFilterCarBinding((RelativeLayout) rootView, bottomContainer, btnClose,
          btnReset, btnSearch, loading, mainScroll, rvElectricCars, rvGasolineCars, tvElectricCars,
          tvGasolineCars, tvOptionElectric, tvOptionGasoline, vElectricCarsContainer,
          vGasolineCarsContainer);
    }
    // getResourceName yields the package-qualified name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

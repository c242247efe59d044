/*
 * Gives typed access to the views of the activity_more_services layout, whose root is a
 * NestedScrollView. The inflate overloads build the layout and pass its root to bind. bind looks
 * up the close icon and six service containers in a fixed order. It wraps each container in an
 * IncludeMoreServiceItemBinding of its own. The private constructor sets every reference once, so
 * an instance always reflects the tree it was bound to.
 */
package com.wellerix.goSmart.databinding;

import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityMoreServicesBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Backs getRoot and holds the same NestedScrollView object as the public rootView field, because
   * bind passes one cast reference for both.
   */
  @androidx.annotation.NonNull
  private final androidx.core.widget.NestedScrollView rootView_;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClose;

  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView rootView;

  /**
   * Each service field is a nested binding scoped to its own container, so the five item views of
   * one row are separate objects from those of another row, even though all rows use the same item
   * ids.
   */
  @androidx.annotation.NonNull
  public final com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vAirGoContainer;

  @androidx.annotation.NonNull
  public final com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vCarSubscriptionContainer;

  @androidx.annotation.NonNull
  public final com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vChargingMap;

  @androidx.annotation.NonNull
  public final com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vDesignatedDriverContainer;

  @androidx.annotation.NonNull
  public final com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vTaxiContainer;

  @androidx.annotation.NonNull
  public final com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vWemoContainer;

  private ActivityMoreServicesBinding(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView_,
      @androidx.annotation.NonNull android.widget.ImageView ivClose,
      @androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
      @androidx.annotation.NonNull com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vAirGoContainer,
      @androidx.annotation.NonNull com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vCarSubscriptionContainer,
      @androidx.annotation.NonNull com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vChargingMap,
      @androidx.annotation.NonNull com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vDesignatedDriverContainer,
      @androidx.annotation.NonNull com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vTaxiContainer,
      @androidx.annotation.NonNull com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding vWemoContainer) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.vAirGoContainer = vAirGoContainer;
    this.vCarSubscriptionContainer = vCarSubscriptionContainer;
    this.vChargingMap = vChargingMap;
    this.vDesignatedDriverContainer = vDesignatedDriverContainer;
    this.vTaxiContainer = vTaxiContainer;
    this.vWemoContainer = vWemoContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView_;
  }

  @androidx.annotation.NonNull
  public static ActivityMoreServicesBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityMoreServicesBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent; parent, when given, still supplies the root's layout params. If attachToParent
    // is true, parent must be non-null, since it is then used to add the root.
    android.view.View root = inflater.inflate(R.layout.activity_more_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityMoreServicesBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was not found. For example, with iv_close present and v_air_go_container absent, the block
    // exits at that check and the four later containers are never looked up.
    missingId: {
      id = R.id.iv_close;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast comes after the iv_close check. A missing iv_close is reported first as the
      // missing-view error, and only then would a root of another type fail here with
      // ClassCastException.
      androidx.core.widget.NestedScrollView rootView2 = (androidx.core.widget.NestedScrollView) rootView;

      id = R.id.v_air_go_container;
      android.view.View vAirGoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAirGoContainer == null) {
        break missingId;
      }
      // Binds inside the found container. A missing child there throws from
      // IncludeMoreServiceItemBinding.bind with the child's id, not this container's, and no later
      // container is checked.
      com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding binding_vAirGoContainer = com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding.bind(vAirGoContainer);

      id = R.id.v_car_subscription_container;
      android.view.View vCarSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCarSubscriptionContainer == null) {
        break missingId;
      }
      com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding binding_vCarSubscriptionContainer = com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding.bind(vCarSubscriptionContainer);

      id = R.id.v_charging_map;
      android.view.View vChargingMap = ViewBindings.findChildViewById(rootView, id);
      if (vChargingMap == null) {
        break missingId;
      }
      com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding binding_vChargingMap = com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding.bind(vChargingMap);

      id = R.id.v_designated_driver_container;
      android.view.View vDesignatedDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (vDesignatedDriverContainer == null) {
        break missingId;
      }
      com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding binding_vDesignatedDriverContainer = com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding.bind(vDesignatedDriverContainer);

      id = R.id.v_taxi_container;
      android.view.View vTaxiContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTaxiContainer == null) {
        break missingId;
      }
      com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding binding_vTaxiContainer = com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding.bind(vTaxiContainer);

      id = R.id.v_wemo_container;
      android.view.View vWemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vWemoContainer == null) {
        break missingId;
      }
      com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding binding_vWemoContainer = com.wellerix.goSmart.databinding.IncludeMoreServiceItemBinding.bind(vWemoContainer);

      return new ActivityMoreServicesBinding(rootView2, ivClose,
          rootView2, binding_vAirGoContainer, binding_vCarSubscriptionContainer,
          binding_vChargingMap, binding_vDesignatedDriverContainer, binding_vTaxiContainer,
          binding_vWemoContainer);
    }
    // Turns the numeric id into its full resource name so the message names the view, e.g. one
    // ending in id/v_air_go_container for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

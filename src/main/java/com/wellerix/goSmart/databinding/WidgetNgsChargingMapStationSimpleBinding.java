/*
 * Binds the widget_ngs_charging_map_station_simple layout to eight typed fields: text views, two
 * AppCompatButton children, a LinearLayoutCompat panel and a plain View. inflate creates the tree
 * and calls bind. bind resolves the children by id in declaration order, casts them, and builds
 * the binding through the private constructor. The first unresolved id stops it with a
 * NullPointerException. The fields are final, so a binding always points at the views present when
 * bind ran.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetNgsChargingMapStationSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatButton detail;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Bound as a plain View without a cast, so a view of any class at this id satisfies bind.
   */
  @NonNull
  public final View nameEnd;

  @NonNull
  public final AppCompatButton route;

  @NonNull
  public final AppCompatTextView status;

  /**
   * If the layout uses a different container class at this id, the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat statusPanel;

  private WidgetNgsChargingMapStationSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView count,
      @NonNull AppCompatButton detail, @NonNull AppCompatTextView name, @NonNull View nameEnd,
      @NonNull AppCompatButton route, @NonNull AppCompatTextView status,
      @NonNull LinearLayoutCompat statusPanel) {
    this.rootView = rootView;
    this.address = address;
    this.count = count;
    this.detail = detail;
    this.name = name;
    this.nameEnd = nameEnd;
    this.route = route;
    this.status = status;
    this.statusPanel = statusPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNgsChargingMapStationSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNgsChargingMapStationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent while returning the root itself for bind.
    View root = inflater.inflate(R.layout.widget_ngs_charging_map_station_simple, parent, false);
    if (attachToParent) {
      // This runs before bind, so a view added here stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNgsChargingMapStationSimpleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return with id left on the failed lookup. Order matters: if detail and
    // route are both missing, detail is reported, because it is checked first.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatButton detail = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameEnd;
      View nameEnd = ViewBindings.findChildViewById(rootView, id);
      if (nameEnd == null) {
        break missingId;
      }

      id = R.id.route;
      AppCompatButton route = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      LinearLayoutCompat statusPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      // Reached only after all eight lookups passed. The arguments follow the constructor's
      // parameter order, and the root cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new WidgetNgsChargingMapStationSimpleBinding((ConstraintLayout) rootView, address,
          count, detail, name, nameEnd, route, status, statusPanel);
    }
    // The message reads like "Missing required view with ID: com.wellerix.goSmart:id/route".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

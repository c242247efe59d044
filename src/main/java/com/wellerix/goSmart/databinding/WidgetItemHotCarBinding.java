/*
 * Binds the widget_item_hot_car layout, a RelativeLayout root, to four final fields: a
 * SimpleDraweeView, a Button and two TextViews. The inflate overloads create the tree and pass it
 * to bind. bind looks up iv_car_icon, iv_make_an_appointment, tv_hot_car_name and tv_hot_car_type
 * in that order. It throws at the first child not found; otherwise it returns the binding with all
 * four set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemHotCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCarIcon;

  /**
   * Typed as Button. bind assigns the found view to this type, so the layout entry for
   * iv_make_an_appointment must be a Button or a subclass of it.
   */
  @NonNull
  public final Button ivMakeAnAppointment;

  @NonNull
  public final TextView tvHotCarName;

  @NonNull
  public final TextView tvHotCarType;

  private WidgetItemHotCarBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivCarIcon, @NonNull Button ivMakeAnAppointment,
      @NonNull TextView tvHotCarName, @NonNull TextView tvHotCarType) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.ivMakeAnAppointment = ivMakeAnAppointment;
    this.tvHotCarName = tvHotCarName;
    this.tvHotCarType = tvHotCarType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemHotCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemHotCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_item_hot_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemHotCarBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // id holds the lookup in progress, so a break reports the first child missing in order. For
    // example, if iv_make_an_appointment and tv_hot_car_type are both absent, only
    // iv_make_an_appointment appears in the message.
    missingId: {
      id = R.id.iv_car_icon;
      SimpleDraweeView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_make_an_appointment;
      Button ivMakeAnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeAnAppointment == null) {
        break missingId;
      }

      id = R.id.tv_hot_car_name;
      TextView tvHotCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCarName == null) {
        break missingId;
      }

      id = R.id.tv_hot_car_type;
      TextView tvHotCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCarType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new WidgetItemHotCarBinding((RelativeLayout) rootView, ivCarIcon, ivMakeAnAppointment,
          tvHotCarName, tvHotCarType);
    }
    // getResourceName turns the id from the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a car type card rooted at a CardView in typed fields: a CheckBox, a SimpleDraweeView
 * image, two TextViews tvCarName and tvCarType, a RelativeLayout and a LinearLayout container, and
 * a plain mask view. inflate builds the layout detached and adds it to parent only on request;
 * bind resolves seven ids in order and either returns the binding or throws with the first missing
 * id's resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetVhCarTypConfigBinding implements ViewBinding {
  /**
   * Fixed by the cast in bind, so the layout root must be a CardView or a subclass.
   */
  private final CardView rootView;

  public final CheckBox checkCarType;

  public final SimpleDraweeView ivCarImage;

  public final TextView tvCarName;

  public final TextView tvCarType;

  public final RelativeLayout vCarTypeContainer;

  public final LinearLayout vCenterContainer;

  public final View vSelectMask;

  private WidgetVhCarTypConfigBinding(CardView rootView, CheckBox checkCarType,
      SimpleDraweeView ivCarImage, TextView tvCarName, TextView tvCarType,
      RelativeLayout vCarTypeContainer, LinearLayout vCenterContainer, View vSelectMask) {
    this.rootView = rootView;
    this.checkCarType = checkCarType;
    this.ivCarImage = ivCarImage;
    this.tvCarName = tvCarName;
    this.tvCarType = tvCarType;
    this.vCarTypeContainer = vCarTypeContainer;
    this.vCenterContainer = vCenterContainer;
    this.vSelectMask = vSelectMask;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static WidgetVhCarTypConfigBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created standalone.
    return inflate(inflater, null, false);
  }

  public static WidgetVhCarTypConfigBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here; addView below attaches, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_vh_car_typ_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetVhCarTypConfigBinding bind(View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.check_car_type;
      CheckBox checkCarType = ViewBindings.findChildViewById(rootView, id);
      if (checkCarType == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      // Each typed assignment casts the found view, so an iv_car_image that is not a
      // SimpleDraweeView throws ClassCastException instead of reaching the null check.
      SimpleDraweeView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.v_car_type_container;
      RelativeLayout vCarTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCarTypeContainer == null) {
        break missingId;
      }

      id = R.id.v_center_container;
      LinearLayout vCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCenterContainer == null) {
        break missingId;
      }

      id = R.id.v_select_mask;
      // vSelectMask is read as plain View, so any view class with this id passes.
      View vSelectMask = ViewBindings.findChildViewById(rootView, id);
      if (vSelectMask == null) {
        break missingId;
      }

      return new WidgetVhCarTypConfigBinding((CardView) rootView, checkCarType, ivCarImage,
          tvCarName, tvCarType, vCarTypeContainer, vCenterContainer, vSelectMask);
    }
    // Example: with check_car_type present but iv_car_image and v_select_mask missing, the block
    // breaks at iv_car_image and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

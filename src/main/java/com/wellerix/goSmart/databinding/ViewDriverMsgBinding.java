/*
 * Gives typed access to the four child views of the driver message layout, that is the head image,
 * star bar, name and car number, behind final public fields. The inflate overloads create the tree
 * and optionally attach it, then defer to bind. bind finds each child by id and builds the
 * instance through the private constructor. No state is kept beyond these references.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.CircleImageView;
import com.wellerix.goSmart.view.customView.StarBar;

public final class ViewDriverMsgBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout. bind performs this cast unchecked, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView driverHead;

  @NonNull
  public final StarBar driverStars;

  @NonNull
  public final TextView textDriverCarNumber;

  @NonNull
  public final TextView textDriverName;

  private ViewDriverMsgBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView driverHead,
      @NonNull StarBar driverStars, @NonNull TextView textDriverCarNumber,
      @NonNull TextView textDriverName) {
    this.rootView = rootView;
    this.driverHead = driverHead;
    this.driverStars = driverStars;
    this.textDriverCarNumber = textDriverCarNumber;
    this.textDriverName = textDriverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriverMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the layout params. The
    // explicit addView then attaches the root, which is why attachToParent true needs a real
    // parent.
    View root = inflater.inflate(R.layout.view_driver_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * driver_head is checked first and text_driver_name last. Only the first absent id is reported,
   * even when several are missing.
   */
  @NonNull
  public static ViewDriverMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.driver_head;
      CircleImageView driverHead = ViewBindings.findChildViewById(rootView, id);
      if (driverHead == null) {
        break missingId;
      }

      id = R.id.driver_stars;
      StarBar driverStars = ViewBindings.findChildViewById(rootView, id);
      if (driverStars == null) {
        break missingId;
      }

      id = R.id.text_driver_car_number;
      TextView textDriverCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDriverCarNumber == null) {
        break missingId;
      }

      id = R.id.text_driver_name;
      TextView textDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverName == null) {
        break missingId;
      }

      return new ViewDriverMsgBinding((LinearLayout) rootView, driverHead, driverStars,
          textDriverCarNumber, textDriverName);
    }
    // id is left at the failed lookup's value, and getResourceName expands it into a readable
    // resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

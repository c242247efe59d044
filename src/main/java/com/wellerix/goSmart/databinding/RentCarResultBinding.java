/*
 * Binds the rent_car_result layout, whose LinearLayout root holds an image, several text views and
 * two included sub-layouts. bind walks the required ids in a fixed order. For each included
 * sub-layout it passes the found view to that sub-layout's own binding class, so the outer binding
 * holds nested bindings rather than plain views. inflate only creates the tree and leaves all
 * lookups to bind, and the first absent id ends the walk with a NullPointerException naming it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class RentCarResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Binding for the first included sub-layout, built by RentCarResult1Binding.bind from the view
   * with id rent_car_result_1.
   */
  @NonNull
  public final RentCarResult1Binding rentCarResult1;

  /**
   * Nested binding whose own fields hold the views inside the rent_car_result_2 include, reached
   * as rentCarResult2.itemFee and so on.
   */
  @NonNull
  public final RentCarResult2Binding rentCarResult2;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvStart;

  private RentCarResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMap,
      @NonNull LinearLayout llResult, @NonNull RentCarResult1Binding rentCarResult1,
      @NonNull RentCarResult2Binding rentCarResult2, @NonNull TextView textAddress,
      @NonNull TextView textName, @NonNull TextView tvCancel, @NonNull TextView tvFind,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.llResult = llResult;
    this.rentCarResult1 = rentCarResult1;
    this.rentCarResult2 = rentCarResult2;
    this.textAddress = textAddress;
    this.textName = textName;
    this.tvCancel = tvCancel;
    this.tvFind = tvFind;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attach is false so that the returned view
    // is this layout's root, which is what bind needs.
    View root = inflater.inflate(R.layout.rent_car_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rent_car_result_1;
      // Looked up as a plain View because its concrete type is checked only by the nested bind.
      View rentCarResult1 = ViewBindings.findChildViewById(rootView, id);
      if (rentCarResult1 == null) {
        break missingId;
      }
      RentCarResult1Binding binding_rentCarResult1 = RentCarResult1Binding.bind(rentCarResult1);

      id = R.id.rent_car_result_2;
      View rentCarResult2 = ViewBindings.findChildViewById(rootView, id);
      if (rentCarResult2 == null) {
        break missingId;
      }
      // RentCarResult2Binding.bind runs its own ten lookups and casts this view to FrameLayout. If
      // either step fails, its exception propagates from here naming the inner id, and the text
      // views after this point are never looked up.
      RentCarResult2Binding binding_rentCarResult2 = RentCarResult2Binding.bind(rentCarResult2);

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; otherwise a
      // ClassCastException is thrown even though all lookups passed.
      return new RentCarResultBinding((LinearLayout) rootView, ivMap, llResult, binding_rentCarResult1,
          binding_rentCarResult2, textAddress, textName, tvCancel, tvFind, tvStart);
    }
    // id holds whichever lookup broke out, for example tv_cancel if everything before it was
    // found. getResourceName expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

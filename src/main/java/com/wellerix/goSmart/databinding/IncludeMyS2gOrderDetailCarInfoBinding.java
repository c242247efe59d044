/*
 * Binds the two text views of the s2g order car-info layout to fields. The inflate overloads build
 * the layout and pass its root to bind. bind looks up tv_car_model_name_again and then tv_car_no,
 * and builds an instance only when both are found; otherwise it throws an exception that names the
 * missing ID.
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

public final class IncludeMyS2gOrderDetailCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarModelNameAgain;

  @NonNull
  public final TextView tvCarNo;

  private IncludeMyS2gOrderDetailCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarModelNameAgain, @NonNull TextView tvCarNo) {
    this.rootView = rootView;
    this.tvCarModelNameAgain = tvCarModelNameAgain;
    this.tvCarNo = tvCarNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyS2gOrderDetailCarInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout_ attributes have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailCarInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by hand so that the inflated root, not
    // the parent, is what bind receives; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_my_s2g_order_detail_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailCarInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // If tv_car_model_name_again is absent, tv_car_no is never looked up, so the error names
      // only the first ID.
      id = R.id.tv_car_model_name_again;
      TextView tvCarModelNameAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModelNameAgain == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      // This runs only after both lookups succeed. A root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      return new IncludeMyS2gOrderDetailCarInfoBinding((LinearLayout) rootView,
          tvCarModelNameAgain, tvCarNo);
    }
    // The message carries the full package:type/entry resource name, for example one ending in
    // id/tv_car_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

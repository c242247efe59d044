/*
 * Binds a layout with an EditText and two ImageViews, etSearchAddressInput, ivClearAll and
 * ivSearchIcon, under a RelativeLayout root. Both inflate paths end in bind, which finds the three
 * views in that order and either returns a binding with every field set or throws a
 * NullPointerException naming the first absent id. No listeners or text handling are set up here;
 * the binding only holds references.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeSelectAddressTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchAddressInput;

  @NonNull
  public final ImageView ivClearAll;

  @NonNull
  public final ImageView ivSearchIcon;

  private IncludeSelectAddressTopBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchAddressInput, @NonNull ImageView ivClearAll,
      @NonNull ImageView ivSearchIcon) {
    this.rootView = rootView;
    this.etSearchAddressInput = etSearchAddressInput;
    this.ivClearAll = ivClearAll;
    this.ivSearchIcon = ivSearchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_select_address_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectAddressTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups are typed: a view with this id that is not an EditText fails the assignment with
      // ClassCastException rather than the missing-view error.
      id = R.id.et_search_address_input;
      EditText etSearchAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddressInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_all;
      ImageView ivClearAll = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAll == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException.
      return new IncludeSelectAddressTopBinding((RelativeLayout) rootView, etSearchAddressInput,
          ivClearAll, ivSearchIcon);
    }
    // For example, a missing iv_clear_all gives a name ending in ":id/iv_clear_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

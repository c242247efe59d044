/*
 * Binds the popupwindow_country_code layout: a LinearLayout root holding four TextViews at
 * tv_code_first through tv_code_fourth. inflate builds the tree and passes it to bind. bind looks
 * up the four ids and throws a NullPointerException naming the first one absent, otherwise it
 * returns a binding with all four views fixed in final fields.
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

public final class PopupwindowCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCodeFirst;

  @NonNull
  public final TextView tvCodeFourth;

  @NonNull
  public final TextView tvCodeSecond;

  @NonNull
  public final TextView tvCodeThird;

  /**
   * Parameters run first, fourth, second, third, matching the field order. A call that reorders
   * arguments would silently swap views of the same TextView type.
   */
  private PopupwindowCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCodeFirst, @NonNull TextView tvCodeFourth,
      @NonNull TextView tvCodeSecond, @NonNull TextView tvCodeThird) {
    this.rootView = rootView;
    this.tvCodeFirst = tvCodeFirst;
    this.tvCodeFourth = tvCodeFourth;
    this.tvCodeSecond = tvCodeSecond;
    this.tvCodeThird = tvCodeThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach branch below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCountryCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Lookups follow the order first, fourth, second, third. If tv_code_second and tv_code_fourth
    // are both missing, the message names tv_code_fourth, since it is checked earlier.
    missingId: {
      id = R.id.tv_code_first;
      TextView tvCodeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeFirst == null) {
        break missingId;
      }

      id = R.id.tv_code_fourth;
      TextView tvCodeFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeFourth == null) {
        break missingId;
      }

      id = R.id.tv_code_second;
      TextView tvCodeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSecond == null) {
        break missingId;
      }

      id = R.id.tv_code_third;
      TextView tvCodeThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeThird == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's first, fourth, second, third order. The root
      // must be a LinearLayout, or the cast throws ClassCastException.
      return new PopupwindowCountryCodeBinding((LinearLayout) rootView, tvCodeFirst, tvCodeFourth,
          tvCodeSecond, tvCodeThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

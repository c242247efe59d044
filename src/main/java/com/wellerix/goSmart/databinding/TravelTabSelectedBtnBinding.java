/*
 * Turns the travel_tab_selected_btn layout into a LinearLayoutCompat root with two text views,
 * btn_mode1 and btn_mode2. inflate builds the tree and optionally adds it to a parent before
 * delegating to bind. bind finds both children under the root in that order and creates the
 * binding only when both exist. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class TravelTabSelectedBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnMode1;

  @NonNull
  public final TextView btnMode2;

  private TravelTabSelectedBtnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnMode1, @NonNull TextView btnMode2) {
    this.rootView = rootView;
    this.btnMode1 = btnMode1;
    this.btnMode2 = btnMode2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelTabSelectedBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelTabSelectedBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only affects the root's layout
    // params.
    View root = inflater.inflate(R.layout.travel_tab_selected_btn, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelTabSelectedBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_mode1;
      // btn_mode1 is searched first, so if both ids are missing the error names btn_mode1.
      TextView btnMode1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMode1 == null) {
        break missingId;
      }

      id = R.id.btn_mode2;
      TextView btnMode2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMode2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new TravelTabSelectedBtnBinding((LinearLayoutCompat) rootView, btnMode1, btnMode2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

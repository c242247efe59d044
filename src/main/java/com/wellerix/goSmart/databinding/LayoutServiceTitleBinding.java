/*
 * Binds the layout_service_title header: a RelativeLayout root with a title text, one start button
 * and two end buttons, all TextViews. bind requires the four children and exposes the root both
 * through getRoot() and as mainTitleLayout, which point to one object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class LayoutServiceTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerEndBtn;

  /**
   * The second end button, looked up by id header_end_btn_1 after headerEndBtn. Both are required,
   * so neither can be dropped from the layout without bind throwing.
   */
  @NonNull
  public final TextView headerEndBtn1;

  @NonNull
  public final TextView headerStartBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  private LayoutServiceTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerEndBtn, @NonNull TextView headerEndBtn1,
      @NonNull TextView headerStartBtn, @NonNull TextView headerTitle,
      @NonNull RelativeLayout mainTitleLayout) {
    this.rootView = rootView;
    this.headerEndBtn = headerEndBtn;
    this.headerEndBtn1 = headerEndBtn1;
    this.headerStartBtn = headerStartBtn;
    this.headerTitle = headerTitle;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in the order end button, second end button, start button, title. When
      // several are absent, the earliest in this order is the one reported.
      id = R.id.header_end_btn;
      TextView headerEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerEndBtn == null) {
        break missingId;
      }

      id = R.id.header_end_btn_1;
      TextView headerEndBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (headerEndBtn1 == null) {
        break missingId;
      }

      id = R.id.header_start_btn;
      TextView headerStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerStartBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The header layout is the root itself, cast rather than looked up. A root that isn't a
      // RelativeLayout throws ClassCastException once all four children are found.
      RelativeLayout mainTitleLayout = (RelativeLayout) rootView;

      return new LayoutServiceTitleBinding((RelativeLayout) rootView, headerEndBtn, headerEndBtn1,
          headerStartBtn, headerTitle, mainTitleLayout);
    }
    // The id kept from the failed lookup becomes its resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

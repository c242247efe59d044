/*
 * Turns the titlebar_layout layout into a binding with four text views found by id and the
 * RelativeLayout root. inflate creates the tree, attaches it to the parent only when asked, and
 * always returns bind's result. bind checks the children in field order and stops at the first one
 * it cannot find, throwing with that id's resource name. The root is exposed twice, through
 * getRoot and through the titlebarLayout field.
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

public final class TitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final TextView headerTitle;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final TextView tvRightTextBtn;

  private TitlebarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerLeftBtn, @NonNull TextView headerRightBtn,
      @NonNull TextView headerTitle, @NonNull RelativeLayout titlebarLayout,
      @NonNull TextView tvRightTextBtn) {
    this.rootView = rootView;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.headerTitle = headerTitle;
    this.titlebarLayout = titlebarLayout;
    this.tvRightTextBtn = tvRightTextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView so the
    // attach flag is honoured in one place.
    View root = inflater.inflate(R.layout.titlebar_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header_left_btn;
      // The search covers everything below the root, so a view with this id nested at any depth
      // counts as present.
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // This step needs no lookup and cannot fail. id is left at header_title, which cannot matter
      // because no break follows until id is reassigned.
      RelativeLayout titlebarLayout = (RelativeLayout) rootView;

      // tv_right_text_btn is checked last, so the header views must all be present before its
      // absence is reported.
      id = R.id.tv_right_text_btn;
      TextView tvRightTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTextBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout. The same
      // reference fills both the root and titlebarLayout.
      return new TitlebarLayoutBinding((RelativeLayout) rootView, headerLeftBtn, headerRightBtn,
          headerTitle, titlebarLayout, tvRightTextBtn);
    }
    // The message names the first id in lookup order that was missing, even if later ids are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

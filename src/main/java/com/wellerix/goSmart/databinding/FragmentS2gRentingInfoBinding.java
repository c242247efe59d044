/*
 * Binds the fragment_s2g_renting_info layout's seven child views under a ConstraintLayout root: a
 * button, an image, a plain divider View and four text views. The two inflate overloads create the
 * view tree and pass its root to bind. bind resolves the ids in field order and throws on the
 * first one that is missing, so any returned binding has every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class FragmentS2gRentingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView detail;

  /**
   * This field is typed as plain View, so any view class works under R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * seven lookups have succeeded.
   */
  private FragmentS2gRentingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView detail, @NonNull View divider, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView timeTitle) {
    this.rootView = rootView;
    this.action = action;
    this.desc = desc;
    this.detail = detail;
    this.divider = divider;
    this.name = name;
    this.time = time;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentS2gRentingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentS2gRentingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than parent. That root
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_s2g_renting_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2gRentingInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatButton action = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatImageView detail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // Unlike the other lookups, this result is used without a cast, so only a missing view, not
      // a wrong class, can make this step fail.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      AppCompatTextView timeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise the
      // call throws ClassCastException here.
      return new FragmentS2gRentingInfoBinding((ConstraintLayout) rootView, action, desc, detail,
          divider, name, time, timeTitle);
    }
    // For example, if only timeTitle is absent, the other six are found first, id is still
    // R.id.timeTitle at the break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

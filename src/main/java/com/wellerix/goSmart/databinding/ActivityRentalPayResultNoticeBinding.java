/*
 * Binds the activity_rental_pay_result_notice layout, whose root is a ScrollView with no child
 * views bound; both inflate overloads end in bind, which casts the root and stores it twice.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class ActivityRentalPayResultNoticeBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Holds the same ScrollView as root, because bind passes one object for both, so getRoot() and
   * rootView are interchangeable.
   */
  @NonNull
  public final ScrollView rootView;

  private ActivityRentalPayResultNoticeBinding(@NonNull ScrollView root,
      @NonNull ScrollView rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRentalPayResultNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalPayResultNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_pay_result_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalPayResultNoticeBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check, a null root would yield a binding
    // whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ScrollView throws ClassCastException here.
    ScrollView scrollView = (ScrollView) rootView;

    return new ActivityRentalPayResultNoticeBinding((ScrollView) rootView, scrollView);
  }
}

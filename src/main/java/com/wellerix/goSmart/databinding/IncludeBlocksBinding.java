/*
 * Wraps the include_blocks layout, whose only bound view is its RelativeLayout root, so bind does
 * no child lookups and cannot fail for a missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class IncludeBlocksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeBlocksBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBlocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBlocksBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just rootView; a
    // non-null root of another class passes this check and fails at the RelativeLayout cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBlocksBinding((RelativeLayout) rootView);
  }
}

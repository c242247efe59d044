/*
 * Wraps the root view of the include_divider_1dp_ea layout, which has no child views to look up.
 * bind only rejects a null root and stores it, and both inflate overloads build the layout and
 * hand its root to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class IncludeDivider1dpEaBinding implements ViewBinding {
  private final View rootView;

  private IncludeDivider1dpEaBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static IncludeDivider1dpEaBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeDivider1dpEaBinding(rootView);
  }

  public static IncludeDivider1dpEaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeDivider1dpEaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_divider_1dp_ea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

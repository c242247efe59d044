/*
 * Binds the activity_s2g_pdf_viewer layout, which exposes only its ConstraintLayout root. No child
 * views are looked up, so bind can fail only on a null or wrongly typed root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class ActivityS2gPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityS2gPdfViewerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gPdfViewerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure that gets a message, and that
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityS2gPdfViewerBinding((ConstraintLayout) rootView);
  }
}

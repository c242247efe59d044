/*
 * Binds the activity_common_word_list layout: a LinearLayout root with a RecyclerView for common
 * words and a divider. inflate creates the tree, and bind looks up the two children, returning a
 * holder with both set or throwing if either is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityCommonWordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonWordsRecyclerView;

  /**
   * A plain View, so any widget type under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  private ActivityCommonWordListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonWordsRecyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.commonWordsRecyclerView = commonWordsRecyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWordListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the message names common_words_recycler_view.
      id = R.id.common_words_recycler_view;
      RecyclerView commonWordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonWordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ActivityCommonWordListBinding((LinearLayout) rootView, commonWordsRecyclerView,
          divider);
    }
    // getResourceName gives the full name of the failed id, for example <package>:id/divider when
    // only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_s2g_choose_card layout: a RelativeLayout root with two
 * LinearLayout panels and a TextView title, each found by id. inflate creates the tree and passes
 * the root to bind. bind checks all three lookups before it constructs the binding, so a returned
 * instance has every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class FragmentS2gChooseCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout s2gChooseCardPanel;

  @NonNull
  public final TextView s2gChooseCardTitle;

  @NonNull
  public final LinearLayout s2gNewCardPanel;

  private FragmentS2gChooseCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout s2gChooseCardPanel, @NonNull TextView s2gChooseCardTitle,
      @NonNull LinearLayout s2gNewCardPanel) {
    this.rootView = rootView;
    this.s2gChooseCardPanel = s2gChooseCardPanel;
    this.s2gChooseCardTitle = s2gChooseCardTitle;
    this.s2gNewCardPanel = s2gNewCardPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentS2gChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentS2gChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done separately so that the inflated
    // RelativeLayout, not parent, is the value that gets bound.
    View root = inflater.inflate(R.layout.fragment_s2g_choose_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2gChooseCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // break skips the constructor and carries the failing lookup's id to the message below. For
    // example, if s2g_new_card_panel is missing, the first two lookups succeed and that id is
    // reported.
    missingId: {
      id = R.id.s2g_choose_card_panel;
      LinearLayout s2gChooseCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (s2gChooseCardPanel == null) {
        break missingId;
      }

      id = R.id.s2g_choose_card_title;
      TextView s2gChooseCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (s2gChooseCardTitle == null) {
        break missingId;
      }

      id = R.id.s2g_new_card_panel;
      LinearLayout s2gNewCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (s2gNewCardPanel == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout, or it throws
      // ClassCastException.
      return new FragmentS2gChooseCardBinding((RelativeLayout) rootView, s2gChooseCardPanel,
          s2gChooseCardTitle, s2gNewCardPanel);
    }
    // Reports the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

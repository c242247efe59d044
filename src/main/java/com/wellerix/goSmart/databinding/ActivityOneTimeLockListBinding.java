/*
 * Binds the activity_one_time_lock_list layout, giving typed access to the views with IDs empty,
 * navigation and recycler. inflate builds the tree and passes it to bind, which finds the three
 * children by ID and fails at once, naming the first one it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityOneTimeLockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final RecyclerView recycler;

  private ActivityOneTimeLockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView empty, @NonNull NavigationBarLarge navigation,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.empty = empty;
    this.navigation = navigation;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneTimeLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneTimeLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the view passed to bind is always
    // the layout's own root, even when attachToParent is true; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_one_time_lock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneTimeLockListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is empty, navigation, recycler, and id is set before each search, so the
    // failure path reports the earliest of any missing views.
    missingId: {
      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // All three children were found at this point; the cast requires the bound view itself to be
      // a ConstraintLayout.
      return new ActivityOneTimeLockListBinding((ConstraintLayout) rootView, empty, navigation,
          recycler);
    }
    // Reached only through a break, with id holding the ID that failed; its resource name makes up
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

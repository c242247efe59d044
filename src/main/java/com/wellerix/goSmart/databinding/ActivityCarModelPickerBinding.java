/*
 * Holds typed references to the views of the activity_car_model_picker layout, so callers do not
 * have to look each one up by id. An instance comes from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up thirteen child views in a fixed order and throws on the first one it
 * cannot find. Otherwise it passes them all, with the root, to the private constructor. Every
 * field is final and set once, so a binding stays tied to the single hierarchy it was built from.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCarModelPickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayoutCompat groupPanel;

  @NonNull
  public final AppCompatTextView loginHint;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatTextView pickupStation;

  @NonNull
  public final AppCompatTextView pickupTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView returnStation;

  @NonNull
  public final AppCompatTextView returnTime;

  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayoutCompat stationCard;

  @NonNull
  public final TabLayout tab;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityCarModelPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView edit, @NonNull AppCompatImageView filter,
      @NonNull LinearLayoutCompat groupPanel, @NonNull AppCompatTextView loginHint,
      @NonNull NavigationBar navigation, @NonNull AppCompatTextView pickupStation,
      @NonNull AppCompatTextView pickupTime, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView returnStation, @NonNull AppCompatTextView returnTime,
      @NonNull View shadow, @NonNull LinearLayoutCompat stationCard, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.edit = edit;
    this.filter = filter;
    this.groupPanel = groupPanel;
    this.loginHint = loginHint;
    this.navigation = navigation;
    this.pickupStation = pickupStation;
    this.pickupTime = pickupTime;
    this.recycler = recycler;
    this.returnStation = returnStation;
    this.returnTime = returnTime;
    this.shadow = shadow;
    this.stationCard = stationCard;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarModelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it. attachToRoot is
    // false so the call returns the inflated root itself rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_car_model_picker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelPickerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while the success path returns
    // from inside. Code after the block therefore runs only when a required view is missing.
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the id that failed.
      // For example, if filter is absent, id equals R.id.filter when the message is built.
      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.groupPanel;
      LinearLayoutCompat groupPanel = ViewBindings.findChildViewById(rootView, id);
      if (groupPanel == null) {
        break missingId;
      }

      id = R.id.loginHint;
      AppCompatTextView loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pickupStation;
      AppCompatTextView pickupStation = ViewBindings.findChildViewById(rootView, id);
      if (pickupStation == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      AppCompatTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic and infers the target type, so a view found under this id but
      // of another class fails with ClassCastException rather than returning null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.returnStation;
      AppCompatTextView returnStation = ViewBindings.findChildViewById(rootView, id);
      if (returnStation == null) {
        break missingId;
      }

      id = R.id.returnTime;
      AppCompatTextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.stationCard;
      LinearLayoutCompat stationCard = ViewBindings.findChildViewById(rootView, id);
      if (stationCard == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityCarModelPickerBinding((ConstraintLayout) rootView, edit, filter,
          groupPanel, loginHint, navigation, pickupStation, pickupTime, recycler, returnStation,
          returnTime, shadow, stationCard, tab);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a raw integer. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

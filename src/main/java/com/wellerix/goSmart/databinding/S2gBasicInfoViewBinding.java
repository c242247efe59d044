/*
 * Binds a layout whose content is inflated straight into an existing parent rather than under a
 * root of its own. inflate adds the s2g_basic_info_view content to parent and then binds parent
 * itself, so getRoot returns that caller-owned parent, not a new view. bind looks up nine children
 * in order: four AppCompatTextViews and five LinearLayoutCompat panels. Unlike the other bindings,
 * it never casts rootView, so any View works as the root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class S2gBasicInfoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was given to inflate or whatever view was
   * given to bind; the binding does not create it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView identity;

  @NonNull
  public final LinearLayoutCompat identityPanel;

  @NonNull
  public final LinearLayoutCompat newYearPanel;

  @NonNull
  public final AppCompatTextView newYearText;

  @NonNull
  public final AppCompatTextView station;

  @NonNull
  public final LinearLayoutCompat stationCheckPanel;

  @NonNull
  public final LinearLayoutCompat stationPanel;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LinearLayoutCompat timePanel;

  private S2gBasicInfoViewBinding(@NonNull View rootView, @NonNull AppCompatTextView identity,
      @NonNull LinearLayoutCompat identityPanel, @NonNull LinearLayoutCompat newYearPanel,
      @NonNull AppCompatTextView newYearText, @NonNull AppCompatTextView station,
      @NonNull LinearLayoutCompat stationCheckPanel, @NonNull LinearLayoutCompat stationPanel,
      @NonNull AppCompatTextView time, @NonNull LinearLayoutCompat timePanel) {
    this.rootView = rootView;
    this.identity = identity;
    this.identityPanel = identityPanel;
    this.newYearPanel = newYearPanel;
    this.newYearText = newYearText;
    this.station = station;
    this.stationCheckPanel = stationCheckPanel;
    this.stationPanel = stationPanel;
    this.time = time;
    this.timePanel = timePanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is just "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the content to parent; its
    // return value, parent itself, is not needed.
    inflater.inflate(R.layout.s2g_basic_info_view, parent);
    // Binding parent rather than a separate inflated view means the lookups search everything
    // under parent, and getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static S2gBasicInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.identity;
      AppCompatTextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.identityPanel;
      LinearLayoutCompat identityPanel = ViewBindings.findChildViewById(rootView, id);
      if (identityPanel == null) {
        break missingId;
      }

      id = R.id.newYearPanel;
      LinearLayoutCompat newYearPanel = ViewBindings.findChildViewById(rootView, id);
      if (newYearPanel == null) {
        break missingId;
      }

      id = R.id.newYearText;
      AppCompatTextView newYearText = ViewBindings.findChildViewById(rootView, id);
      if (newYearText == null) {
        break missingId;
      }

      id = R.id.station;
      AppCompatTextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.stationCheckPanel;
      LinearLayoutCompat stationCheckPanel = ViewBindings.findChildViewById(rootView, id);
      if (stationCheckPanel == null) {
        break missingId;
      }

      id = R.id.stationPanel;
      LinearLayoutCompat stationPanel = ViewBindings.findChildViewById(rootView, id);
      if (stationPanel == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timePanel;
      LinearLayoutCompat timePanel = ViewBindings.findChildViewById(rootView, id);
      if (timePanel == null) {
        break missingId;
      }

      // rootView is passed uncast, so the root can never cause a ClassCastException here; only a
      // missing child or a child of the wrong type fails.
      return new S2gBasicInfoViewBinding(rootView, identity, identityPanel, newYearPanel, newYearText, station, stationCheckPanel, stationPanel, time, timePanel);
    }
    // Example: if station exists but stationCheckPanel does not, id stays at
    // R.id.stationCheckPanel, the message names it, and stationPanel, time and timePanel are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

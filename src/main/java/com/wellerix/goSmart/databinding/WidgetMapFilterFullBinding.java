/*
 * Binds the full map filter panel to typed fields: a scroll view, two RecyclerViews with
 * select-all text views, several ImageButton views, a RangeSlider and a Slider, groups of text
 * views, three plain anchor views, and save and negative text views. Inflation produces the view
 * tree, and bind resolves every child id in a fixed sequence, stopping at the first one absent and
 * throwing with its resource name. Only a complete set reaches the private constructor, so a
 * binding object always holds every field non-null. The root is exposed twice, through getRoot and
 * bg.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ImageButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

public final class WidgetMapFilterFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bg is not looked up: bind casts the root to it, so bg and getRoot() are the same object, and
   * any change made through one shows on the other.
   */
  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final LinearLayoutCompat brandPanel;

  /**
   * This class only stores the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView chargingBrandRecycler;

  @NonNull
  public final AppCompatTextView chargingBrandSelectAll;

  @NonNull
  public final RecyclerView chargingFeeRecycler;

  @NonNull
  public final AppCompatTextView chargingFeeSelectAll;

  /**
   * This is com.selvotor.commonbase.view.ImageButton, not android.widget.ImageButton. The layout
   * must use that class under all four connector ids.
   */
  @NonNull
  public final ImageButton filterAcJ1772;

  @NonNull
  public final ImageButton filterAcType2;

  @NonNull
  public final AppCompatTextView filterChargingPower30;

  @NonNull
  public final AppCompatTextView filterChargingPower60;

  @NonNull
  public final AppCompatTextView filterChargingPower7;

  @NonNull
  public final AppCompatTextView filterChargingPower800;

  @NonNull
  public final AppCompatTextView filterChargingPower90;

  /**
   * A RangeSlider reports its selection as a list of floats from getValues, whereas
   * filterDistanceSlider below holds one float from getValue.
   */
  @NonNull
  public final RangeSlider filterChargingPowerRange;

  @NonNull
  public final ImageButton filterDcCcs1;

  @NonNull
  public final ImageButton filterDcCcs2;

  @NonNull
  public final ImageButton filterDcChademo;

  @NonNull
  public final AppCompatTextView filterDistance10;

  @NonNull
  public final AppCompatTextView filterDistance30;

  @NonNull
  public final AppCompatTextView filterDistance50;

  @NonNull
  public final Slider filterDistanceSlider;

  /**
   * This and filterSave are AppCompatTextView, and this class sets no listeners on them or on any
   * other view.
   */
  @NonNull
  public final AppCompatTextView filterNegative;

  /**
   * Declared as plain View, these three anchors accept any view class under their ids; bind checks
   * only that each exists.
   */
  @NonNull
  public final View filterPowerAnchorCenter;

  @NonNull
  public final View filterPowerAnchorLeft;

  @NonNull
  public final View filterPowerAnchorRight;

  @NonNull
  public final AppCompatTextView filterSave;

  @NonNull
  public final LinearLayoutCompat pricePanel;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so bind is the only caller. It stores each reference without checks because bind has
   * already proven all of them non-null.
   */
  private WidgetMapFilterFullBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bg, @NonNull LinearLayoutCompat brandPanel,
      @NonNull RecyclerView chargingBrandRecycler,
      @NonNull AppCompatTextView chargingBrandSelectAll, @NonNull RecyclerView chargingFeeRecycler,
      @NonNull AppCompatTextView chargingFeeSelectAll, @NonNull ImageButton filterAcJ1772,
      @NonNull ImageButton filterAcType2, @NonNull AppCompatTextView filterChargingPower30,
      @NonNull AppCompatTextView filterChargingPower60,
      @NonNull AppCompatTextView filterChargingPower7,
      @NonNull AppCompatTextView filterChargingPower800,
      @NonNull AppCompatTextView filterChargingPower90,
      @NonNull RangeSlider filterChargingPowerRange, @NonNull ImageButton filterDcCcs1,
      @NonNull ImageButton filterDcCcs2, @NonNull ImageButton filterDcChademo,
      @NonNull AppCompatTextView filterDistance10, @NonNull AppCompatTextView filterDistance30,
      @NonNull AppCompatTextView filterDistance50, @NonNull Slider filterDistanceSlider,
      @NonNull AppCompatTextView filterNegative, @NonNull View filterPowerAnchorCenter,
      @NonNull View filterPowerAnchorLeft, @NonNull View filterPowerAnchorRight,
      @NonNull AppCompatTextView filterSave, @NonNull LinearLayoutCompat pricePanel,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.bg = bg;
    this.brandPanel = brandPanel;
    this.chargingBrandRecycler = chargingBrandRecycler;
    this.chargingBrandSelectAll = chargingBrandSelectAll;
    this.chargingFeeRecycler = chargingFeeRecycler;
    this.chargingFeeSelectAll = chargingFeeSelectAll;
    this.filterAcJ1772 = filterAcJ1772;
    this.filterAcType2 = filterAcType2;
    this.filterChargingPower30 = filterChargingPower30;
    this.filterChargingPower60 = filterChargingPower60;
    this.filterChargingPower7 = filterChargingPower7;
    this.filterChargingPower800 = filterChargingPower800;
    this.filterChargingPower90 = filterChargingPower90;
    this.filterChargingPowerRange = filterChargingPowerRange;
    this.filterDcCcs1 = filterDcCcs1;
    this.filterDcCcs2 = filterDcCcs2;
    this.filterDcChademo = filterDcChademo;
    this.filterDistance10 = filterDistance10;
    this.filterDistance30 = filterDistance30;
    this.filterDistance50 = filterDistance50;
    this.filterDistanceSlider = filterDistanceSlider;
    this.filterNegative = filterNegative;
    this.filterPowerAnchorCenter = filterPowerAnchorCenter;
    this.filterPowerAnchorLeft = filterPowerAnchorLeft;
    this.filterPowerAnchorRight = filterPowerAnchorRight;
    this.filterSave = filterSave;
    this.pricePanel = pricePanel;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMapFilterFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML yield no layout parameters until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the panel and optionally attaches it; on either path the result has passed bind, so
   * no field is null.
   */
  @NonNull
  public static WidgetMapFilterFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_map_filter_full, parent, false);
    // attachToParent true with a null parent fails here at addView, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMapFilterFullBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so leaving the labeled block by break
    // reports exactly the child that was missing.
    int id;
    // Every failed lookup breaks to the shared throw below, and only full success returns from
    // inside this block, so there is no path that returns null.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when children are also missing.
      LinearLayoutCompat bg = (LinearLayoutCompat) rootView;

      id = R.id.brand_panel;
      // findChildViewById searches beneath the root, not the root itself. Its generic result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      LinearLayoutCompat brandPanel = ViewBindings.findChildViewById(rootView, id);
      if (brandPanel == null) {
        break missingId;
      }

      id = R.id.charging_brand_recycler;
      RecyclerView chargingBrandRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chargingBrandRecycler == null) {
        break missingId;
      }

      id = R.id.charging_brand_select_all;
      AppCompatTextView chargingBrandSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (chargingBrandSelectAll == null) {
        break missingId;
      }

      id = R.id.charging_fee_recycler;
      RecyclerView chargingFeeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chargingFeeRecycler == null) {
        break missingId;
      }

      id = R.id.charging_fee_select_all;
      AppCompatTextView chargingFeeSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (chargingFeeSelectAll == null) {
        break missingId;
      }

      id = R.id.filter_ac_j1772;
      ImageButton filterAcJ1772 = ViewBindings.findChildViewById(rootView, id);
      if (filterAcJ1772 == null) {
        break missingId;
      }

      id = R.id.filter_ac_type2;
      ImageButton filterAcType2 = ViewBindings.findChildViewById(rootView, id);
      if (filterAcType2 == null) {
        break missingId;
      }

      id = R.id.filter_charging_power_30;
      AppCompatTextView filterChargingPower30 = ViewBindings.findChildViewById(rootView, id);
      if (filterChargingPower30 == null) {
        break missingId;
      }

      id = R.id.filter_charging_power_60;
      AppCompatTextView filterChargingPower60 = ViewBindings.findChildViewById(rootView, id);
      if (filterChargingPower60 == null) {
        break missingId;
      }

      id = R.id.filter_charging_power_7;
      AppCompatTextView filterChargingPower7 = ViewBindings.findChildViewById(rootView, id);
      if (filterChargingPower7 == null) {
        break missingId;
      }

      id = R.id.filter_charging_power_800;
      AppCompatTextView filterChargingPower800 = ViewBindings.findChildViewById(rootView, id);
      if (filterChargingPower800 == null) {
        break missingId;
      }

      id = R.id.filter_charging_power_90;
      AppCompatTextView filterChargingPower90 = ViewBindings.findChildViewById(rootView, id);
      if (filterChargingPower90 == null) {
        break missingId;
      }

      id = R.id.filter_charging_power_range;
      // This succeeds only for a RangeSlider or a subclass of it; a plain Slider under this id
      // throws ClassCastException, since neither type extends the other.
      RangeSlider filterChargingPowerRange = ViewBindings.findChildViewById(rootView, id);
      if (filterChargingPowerRange == null) {
        break missingId;
      }

      id = R.id.filter_dc_ccs1;
      ImageButton filterDcCcs1 = ViewBindings.findChildViewById(rootView, id);
      if (filterDcCcs1 == null) {
        break missingId;
      }

      id = R.id.filter_dc_ccs2;
      ImageButton filterDcCcs2 = ViewBindings.findChildViewById(rootView, id);
      if (filterDcCcs2 == null) {
        break missingId;
      }

      id = R.id.filter_dc_chademo;
      ImageButton filterDcChademo = ViewBindings.findChildViewById(rootView, id);
      if (filterDcChademo == null) {
        break missingId;
      }

      id = R.id.filter_distance_10;
      AppCompatTextView filterDistance10 = ViewBindings.findChildViewById(rootView, id);
      if (filterDistance10 == null) {
        break missingId;
      }

      id = R.id.filter_distance_30;
      AppCompatTextView filterDistance30 = ViewBindings.findChildViewById(rootView, id);
      if (filterDistance30 == null) {
        break missingId;
      }

      id = R.id.filter_distance_50;
      AppCompatTextView filterDistance50 = ViewBindings.findChildViewById(rootView, id);
      if (filterDistance50 == null) {
        break missingId;
      }

      id = R.id.filter_distance_slider;
      Slider filterDistanceSlider = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceSlider == null) {
        break missingId;
      }

      id = R.id.filter_negative;
      AppCompatTextView filterNegative = ViewBindings.findChildViewById(rootView, id);
      if (filterNegative == null) {
        break missingId;
      }

      id = R.id.filter_power_anchor_center;
      View filterPowerAnchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (filterPowerAnchorCenter == null) {
        break missingId;
      }

      id = R.id.filter_power_anchor_left;
      View filterPowerAnchorLeft = ViewBindings.findChildViewById(rootView, id);
      if (filterPowerAnchorLeft == null) {
        break missingId;
      }

      id = R.id.filter_power_anchor_right;
      View filterPowerAnchorRight = ViewBindings.findChildViewById(rootView, id);
      if (filterPowerAnchorRight == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both filter_save and scroll were absent, the break
      // happens here and the message names filter_save; scroll is never searched.
      id = R.id.filter_save;
      AppCompatTextView filterSave = ViewBindings.findChildViewById(rootView, id);
      if (filterSave == null) {
        break missingId;
      }

      id = R.id.price_panel;
      LinearLayoutCompat pricePanel = ViewBindings.findChildViewById(rootView, id);
      if (pricePanel == null) {
        break missingId;
      }

      id = R.id.scroll;
      // scroll is searched like every other child, so it must be a descendant of the root rather
      // than the root itself. This is the last check before construction.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Many neighbours share the
      // AppCompatTextView or ImageButton type, so swapping two still compiles but binds each field
      // to the other's view.
      return new WidgetMapFilterFullBinding((LinearLayoutCompat) rootView, bg, brandPanel,
          chargingBrandRecycler, chargingBrandSelectAll, chargingFeeRecycler, chargingFeeSelectAll,
          filterAcJ1772, filterAcType2, filterChargingPower30, filterChargingPower60,
          filterChargingPower7, filterChargingPower800, filterChargingPower90,
          filterChargingPowerRange, filterDcCcs1, filterDcCcs2, filterDcChademo, filterDistance10,
          filterDistance30, filterDistance50, filterDistanceSlider, filterNegative,
          filterPowerAnchorCenter, filterPowerAnchorLeft, filterPowerAnchorRight, filterSave,
          pricePanel, scroll);
    }
    // getResourceName yields the full form package:id/entry, for example ending in id/filter_save,
    // so the message names the id instead of giving its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; any missing child ends in this exception, which
    // inflate passes on to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the replenishment normal item layout, whose CardView root holds eleven AppCompatTextView
 * children. inflate creates the layout and hands it to bind. bind resolves each child by ID and
 * passes the views to the private constructor, so a returned binding never has a null field.
 * Callers then fill or read the views through the public fields, pairing values such as date, no,
 * plateNo and relation with their matching title views.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemReplenishmentNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateTitle;

  @NonNull
  public final AppCompatTextView feature;

  @NonNull
  public final AppCompatTextView kind;

  @NonNull
  public final AppCompatTextView no;

  @NonNull
  public final AppCompatTextView noTitle;

  @NonNull
  public final AppCompatTextView plateNo;

  @NonNull
  public final AppCompatTextView plateNoTitle;

  @NonNull
  public final AppCompatTextView relation;

  @NonNull
  public final AppCompatTextView relationTitle;

  private WidgetVhItemReplenishmentNormalBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView dateTitle, @NonNull AppCompatTextView feature,
      @NonNull AppCompatTextView kind, @NonNull AppCompatTextView no,
      @NonNull AppCompatTextView noTitle, @NonNull AppCompatTextView plateNo,
      @NonNull AppCompatTextView plateNoTitle, @NonNull AppCompatTextView relation,
      @NonNull AppCompatTextView relationTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.dateTitle = dateTitle;
    this.feature = feature;
    this.kind = kind;
    this.no = no;
    this.noTitle = noTitle;
    this.plateNo = plateNo;
    this.plateNoTitle = plateNoTitle;
    this.relation = relation;
    this.relationTitle = relationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemReplenishmentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemReplenishmentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false. The
    // manual addView below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_item_replenishment_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemReplenishmentNormalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order from amount to relation_title, and id is overwritten before
    // each one. The first failed lookup breaks out at once, so views later in the order are never
    // searched.
    missingId: {
      id = R.id.amount;
      // If the view with this ID is not an AppCompatTextView, the assignment throws
      // ClassCastException rather than reaching the missing-view exception below.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      AppCompatTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.feature;
      AppCompatTextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.kind;
      AppCompatTextView kind = ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_title;
      AppCompatTextView noTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTitle == null) {
        break missingId;
      }

      id = R.id.plate_no;
      AppCompatTextView plateNo = ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.plate_no_title;
      AppCompatTextView plateNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateNoTitle == null) {
        break missingId;
      }

      id = R.id.relation;
      AppCompatTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.relation_title;
      AppCompatTextView relationTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other layout root type fails with ClassCastException
      // here.
      return new WidgetVhItemReplenishmentNormalBinding((CardView) rootView, amount, date, dateTitle,
          feature, kind, no, noTitle, plateNo, plateNoTitle, relation, relationTitle);
    }
    // Example: if date is found but date_title is not, id still equals R.id.date_title. The
    // message names that resource even if relation or relation_title are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a calendar month block rooted at a ConstraintLayout: a RecyclerView named monthRecycler
 * plus two text views, tvLabel and tvMonth. inflate creates the layout without attaching it,
 * optionally adds it to parent, and bind resolves the three ids in order or throws with the first
 * missing id's name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhCalendarMonthBinding implements ViewBinding {
  /**
   * Matches the cast in bind; a root that is not a ConstraintLayout throws ClassCastException
   * there.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView monthRecycler;

  public final AppCompatTextView tvLabel;

  public final AppCompatTextView tvMonth;

  private WidgetVhCalendarMonthBinding(ConstraintLayout rootView, RecyclerView monthRecycler,
      AppCompatTextView tvLabel, AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.monthRecycler = monthRecycler;
    this.tvLabel = tvLabel;
    this.tvMonth = tvMonth;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetVhCalendarMonthBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static WidgetVhCalendarMonthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // addView below, not inflate, attaches the root; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_vh_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetVhCalendarMonthBinding bind(View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // The recycler is checked first, so with it missing the error names month_recycler whatever
      // else is absent.
      id = R.id.month_recycler;
      RecyclerView monthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monthRecycler == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new WidgetVhCalendarMonthBinding((ConstraintLayout) rootView, monthRecycler, tvLabel,
          tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

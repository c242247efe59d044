/*
 * Wraps a calendar day cell, rooted at a LinearLayout, in typed fields: an AppCompatTextView
 * tvDay, three RoundImageView views named dot, selectPick and selectReturn, and two plain views
 * named selectStart and selectEnd. inflate builds the layout detached and attaches it to parent
 * only when asked; bind resolves six ids in fixed order and throws naming the first one it cannot
 * find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.RoundImageView;

public final class WidgetVhCalendarDayBinding implements ViewBinding {
  /**
   * The cast in bind fixes this type, so the root must be a LinearLayout or a subclass of it.
   */
  private final LinearLayout rootView;

  public final RoundImageView dot;

  public final View selectEnd;

  public final RoundImageView selectPick;

  public final RoundImageView selectReturn;

  public final View selectStart;

  public final AppCompatTextView tvDay;

  private WidgetVhCalendarDayBinding(LinearLayout rootView, RoundImageView dot, View selectEnd,
      RoundImageView selectPick, RoundImageView selectReturn, View selectStart,
      AppCompatTextView tvDay) {
    this.rootView = rootView;
    this.dot = dot;
    this.selectEnd = selectEnd;
    this.selectPick = selectPick;
    this.selectReturn = selectReturn;
    this.selectStart = selectStart;
    this.tvDay = tvDay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetVhCalendarDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetVhCalendarDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters while addView below
    // decides attachment; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_vh_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetVhCalendarDayBinding bind(View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.dot;
      RoundImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // selectEnd and selectStart are read as plain View, so any view class with these ids passes
      // the lookup.
      id = R.id.select_end;
      View selectEnd = ViewBindings.findChildViewById(rootView, id);
      if (selectEnd == null) {
        break missingId;
      }

      // For example, if select_pick and tv_day are both missing, dot and select_end succeed, the
      // break leaves id as R.id.select_pick, and only that name appears in the error.
      id = R.id.select_pick;
      RoundImageView selectPick = ViewBindings.findChildViewById(rootView, id);
      if (selectPick == null) {
        break missingId;
      }

      id = R.id.select_return;
      RoundImageView selectReturn = ViewBindings.findChildViewById(rootView, id);
      if (selectReturn == null) {
        break missingId;
      }

      id = R.id.select_start;
      View selectStart = ViewBindings.findChildViewById(rootView, id);
      if (selectStart == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new WidgetVhCalendarDayBinding((LinearLayout) rootView, dot, selectEnd, selectPick,
          selectReturn, selectStart, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds sixteen child views of the s2g_pre_auth_hint_view layout to typed fields: four plain
 * views, dot, title and text views numbered one to three, an unnumbered title and text, and
 * preAuthHintMore. inflate places the layout's views directly into a required parent and binds
 * that parent, so getRoot returns the caller's container. bind looks the ids up in a fixed order
 * and builds the binding only after all are found. Otherwise it throws with the name of the first
 * missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class S2gPreAuthHintViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view bind was given, rather than a view
   * created from this layout.
   */
  private final View rootView;

  public final View bar1;

  public final View bar2;

  public final View bar3;

  public final View barBg;

  public final AppCompatTextView dot1;

  public final AppCompatTextView dot2;

  public final AppCompatTextView dot3;

  public final AppCompatTextView preAuthHintMore;

  public final AppCompatTextView text;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public final AppCompatTextView text3;

  public final AppCompatTextView title;

  public final AppCompatTextView title1;

  public final AppCompatTextView title2;

  public final AppCompatTextView title3;

  private S2gPreAuthHintViewBinding(View rootView, View bar1, View bar2,
      View bar3, View barBg, AppCompatTextView dot1,
      AppCompatTextView dot2, AppCompatTextView dot3,
      AppCompatTextView preAuthHintMore, AppCompatTextView text,
      AppCompatTextView text1, AppCompatTextView text2,
      AppCompatTextView text3, AppCompatTextView title,
      AppCompatTextView title1, AppCompatTextView title2,
      AppCompatTextView title3) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.barBg = barBg;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.preAuthHintMore = preAuthHintMore;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws at once on a null parent because the layout's views are attached to parent and then
   * looked up inside it; without a parent there is nowhere for them to go.
   */
  public static S2gPreAuthHintViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.s2g_pre_auth_hint_view, parent);
    return bind(parent);
  }

  /**
   * Lookups run in declaration order and stop at the first null, so when several views are missing
   * only the first in this order is reported.
   */
  public static S2gPreAuthHintViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The four bar lookups need no cast because their fields are plain View, so a widget of any
      // type with these ids is accepted.
      id = R.id.bar1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.bar3;
      View bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }

      id = R.id.barBg;
      View barBg = ViewBindings.findChildViewById(rootView, id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.dot1;
      AppCompatTextView dot1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      AppCompatTextView dot2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      AppCompatTextView dot3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      // The layout id is written with underscores while the field uses camel case; it is the id,
      // not the field name, that must exist in the layout.
      id = R.id.pre_auth_hint_more;
      AppCompatTextView preAuthHintMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (preAuthHintMore == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // All sixteen locals are non-null here, so every public field of the result can be used
      // without null checks.
      return new S2gPreAuthHintViewBinding(rootView, bar1, bar2, bar3, barBg, dot1, dot2, dot3,
          preAuthHintMore, text, text1, text2, text3, title, title1, title2, title3);
    }
    // id holds the last id tried, which is the missing one. For example, a layout lacking title2
    // fails after title1 succeeds and reports the resource name of R.id.title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

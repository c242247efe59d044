/*
 * Binds the ticket scan layout, whose root is a LinearLayoutCompat, to six typed child views: a
 * bottom panel, a navigation bar, a TicketScanView, a plain View with ID statusBarHeight and two
 * text views. Both inflate methods hand the new tree to bind, which checks each ID in turn and
 * builds the binding only when all six are found, so the public fields are never null once an
 * instance is returned.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.scan.view.TicketScanView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityTicketScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomPanel;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final TicketScanView scanner;

  /**
   * Typed as plain View, so any view class declared under this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private ActivityTicketScanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomPanel, @NonNull NavigationBar navigation,
      @NonNull TicketScanView scanner, @NonNull View statusBarHeight,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.navigation = navigation;
    this.scanner = scanner;
    this.statusBarHeight = statusBarHeight;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; the inflater itself never
    // attaches because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_ticket_scan, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so bottomPanel is the one reported when it and any later views
      // are missing together.
      id = R.id.bottomPanel;
      LinearLayoutCompat bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.scanner;
      TicketScanView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast has no type test: any root type other than LinearLayoutCompat throws
      // ClassCastException here.
      return new ActivityTicketScanBinding((LinearLayoutCompat) rootView, bottomPanel, navigation,
          scanner, statusBarHeight, subTitle, title);
    }
    // Only a break leads here, and id then holds the failed lookup's ID, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

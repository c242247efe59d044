/*
 * Maps the points transaction detail layout onto final, typed view fields. inflate parses the
 * layout and passes its root to bind. bind checks twelve child IDs one after another and
 * constructs the binding only when all are present. A missing view aborts with an exception that
 * names the first absent ID in lookup order. getRoot returns the root as a ConstraintLayout, so
 * the layout must use that root type.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityMemberPointsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatTextView transactionDate;

  @NonNull
  public final AppCompatTextView transactionDesc;

  @NonNull
  public final AppCompatTextView transactionExpired;

  @NonNull
  public final LinearLayoutCompat transactionExpiredPanel;

  @NonNull
  public final AppCompatTextView transactionFrom;

  @NonNull
  public final LinearLayoutCompat transactionFromItem;

  @NonNull
  public final AppCompatTextView transactionPoints;

  @NonNull
  public final AppCompatTextView transactionTo;

  @NonNull
  public final LinearLayoutCompat transactionToItem;

  @NonNull
  public final AppCompatTextView transactionType;

  @NonNull
  public final AppCompatTextView transactionVendor;

  /**
   * Only bind calls this private constructor, so callers can rely on every public field being
   * non-null.
   */
  private ActivityMemberPointsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBar navigation, @NonNull AppCompatTextView transactionDate,
      @NonNull AppCompatTextView transactionDesc, @NonNull AppCompatTextView transactionExpired,
      @NonNull LinearLayoutCompat transactionExpiredPanel,
      @NonNull AppCompatTextView transactionFrom,
      @NonNull LinearLayoutCompat transactionFromItem,
      @NonNull AppCompatTextView transactionPoints, @NonNull AppCompatTextView transactionTo,
      @NonNull LinearLayoutCompat transactionToItem, @NonNull AppCompatTextView transactionType,
      @NonNull AppCompatTextView transactionVendor) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.transactionDate = transactionDate;
    this.transactionDesc = transactionDesc;
    this.transactionExpired = transactionExpired;
    this.transactionExpiredPanel = transactionExpiredPanel;
    this.transactionFrom = transactionFrom;
    this.transactionFromItem = transactionFromItem;
    this.transactionPoints = transactionPoints;
    this.transactionTo = transactionTo;
    this.transactionToItem = transactionToItem;
    this.transactionType = transactionType;
    this.transactionVendor = transactionVendor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Holds the same view that bind received, after casting it to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMemberPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root is detached and has no parent-derived layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching,
    // when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_member_points_detail, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the ID checks in bind apply regardless of how the layout
    // was created.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPointsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block works as an early exit: the first null lookup breaks out with id still
    // set to the ID just tried. For example, if transaction_from_item is missing, the six lookups
    // before it succeed, id is left as R.id.transaction_from_item, and that name appears in the
    // exception. Reordering the lookups changes which ID is reported when several are missing.
    missingId: {
      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      AppCompatTextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_desc;
      AppCompatTextView transactionDesc = ViewBindings.findChildViewById(rootView, id);
      if (transactionDesc == null) {
        break missingId;
      }

      id = R.id.transaction_expired;
      AppCompatTextView transactionExpired = ViewBindings.findChildViewById(rootView, id);
      if (transactionExpired == null) {
        break missingId;
      }

      id = R.id.transaction_expired_panel;
      LinearLayoutCompat transactionExpiredPanel = ViewBindings.findChildViewById(rootView, id);
      if (transactionExpiredPanel == null) {
        break missingId;
      }

      id = R.id.transaction_from;
      AppCompatTextView transactionFrom = ViewBindings.findChildViewById(rootView, id);
      if (transactionFrom == null) {
        break missingId;
      }

      id = R.id.transaction_from_item;
      LinearLayoutCompat transactionFromItem = ViewBindings.findChildViewById(rootView, id);
      if (transactionFromItem == null) {
        break missingId;
      }

      id = R.id.transaction_points;
      AppCompatTextView transactionPoints = ViewBindings.findChildViewById(rootView, id);
      if (transactionPoints == null) {
        break missingId;
      }

      id = R.id.transaction_to;
      AppCompatTextView transactionTo = ViewBindings.findChildViewById(rootView, id);
      if (transactionTo == null) {
        break missingId;
      }

      id = R.id.transaction_to_item;
      LinearLayoutCompat transactionToItem = ViewBindings.findChildViewById(rootView, id);
      if (transactionToItem == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      AppCompatTextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.transaction_vendor;
      AppCompatTextView transactionVendor = ViewBindings.findChildViewById(rootView, id);
      if (transactionVendor == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityMemberPointsDetailBinding((ConstraintLayout) rootView, navigation,
          transactionDate, transactionDesc, transactionExpired, transactionExpiredPanel,
          transactionFrom, transactionFromItem, transactionPoints, transactionTo, transactionToItem,
          transactionType, transactionVendor);
    }
    // Turns the integer ID left by the break into its resource name, so the error message
    // identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

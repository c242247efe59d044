/*
 * Binds the activity_s2g_renting_report layout to typed, non-null references to its children, most
 * of them app-specific report views plus a navigation bar, a title, a panel and a report button.
 * inflate builds the tree and passes its root to bind. bind finds each child by id and hands them
 * all to the private constructor. A missing id makes bind throw with that id's resource name, so a
 * returned binding has every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.renting.report.view.S2gRentingReportCarPhotoView;
import com.wellerix.goSmart.s2g.renting.report.view.S2gRentingReportIssueView;
import com.wellerix.goSmart.s2g.renting.report.view.S2gRentingReportOrderView;
import com.wellerix.goSmart.s2g.renting.report.view.normal.S2gRentingReportNormalIssueContentView;
import com.wellerix.goSmart.s2g.renting.report.view.normal.S2gRentingReportNormalIssuePictureView;
import com.wellerix.goSmart.s2g.renting.report.view.normal.S2gRentingReportNormalIssueTypeView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityS2gRentingReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types carPhoto through orderInfo come from the report view packages. The lookup
   * requires the view under each id to be of exactly this class or a subclass, so changing a class
   * in the layout means changing the field type here too.
   */
  @NonNull
  public final S2gRentingReportCarPhotoView carPhoto;

  @NonNull
  public final S2gRentingReportIssueView issue;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final S2gRentingReportNormalIssueContentView normalContent;

  @NonNull
  public final LinearLayoutCompat normalIssuePanel;

  @NonNull
  public final AppCompatTextView normalIssueTitle;

  @NonNull
  public final S2gRentingReportNormalIssuePictureView normalPicture;

  @NonNull
  public final S2gRentingReportNormalIssueTypeView normalType;

  @NonNull
  public final S2gRentingReportOrderView orderInfo;

  @NonNull
  public final AppCompatButton report;

  /**
   * Called only from bind after all lookups succeeded. Arguments are matched by position, so the
   * order here and in bind must stay aligned.
   */
  private ActivityS2gRentingReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull S2gRentingReportCarPhotoView carPhoto, @NonNull S2gRentingReportIssueView issue,
      @NonNull NavigationBarLarge navigation,
      @NonNull S2gRentingReportNormalIssueContentView normalContent,
      @NonNull LinearLayoutCompat normalIssuePanel, @NonNull AppCompatTextView normalIssueTitle,
      @NonNull S2gRentingReportNormalIssuePictureView normalPicture,
      @NonNull S2gRentingReportNormalIssueTypeView normalType,
      @NonNull S2gRentingReportOrderView orderInfo, @NonNull AppCompatButton report) {
    this.rootView = rootView;
    this.carPhoto = carPhoto;
    this.issue = issue;
    this.navigation = navigation;
    this.normalContent = normalContent;
    this.normalIssuePanel = normalIssuePanel;
    this.normalIssueTitle = normalIssueTitle;
    this.normalPicture = normalPicture;
    this.normalType = normalType;
    this.orderInfo = orderInfo;
    this.report = report;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gRentingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gRentingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent is passed only so
    // LayoutParams can be built from the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_s2g_renting_report, parent, false);
    // Attaching uses parent.addView, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gRentingReportBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, breaks out with its id.
    int id;
    // Any break skips the return and leaves id holding the id that was not found, which the code
    // after the block reports.
    missingId: {
      id = R.id.carPhoto;
      S2gRentingReportCarPhotoView carPhoto = ViewBindings.findChildViewById(rootView, id);
      if (carPhoto == null) {
        break missingId;
      }

      id = R.id.issue;
      S2gRentingReportIssueView issue = ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.normalContent;
      // The generic lookup casts on assignment, so a view under normalContent of another class
      // throws ClassCastException instead of being treated as missing.
      S2gRentingReportNormalIssueContentView normalContent = ViewBindings.findChildViewById(rootView, id);
      if (normalContent == null) {
        break missingId;
      }

      id = R.id.normalIssuePanel;
      LinearLayoutCompat normalIssuePanel = ViewBindings.findChildViewById(rootView, id);
      if (normalIssuePanel == null) {
        break missingId;
      }

      id = R.id.normalIssueTitle;
      AppCompatTextView normalIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalIssueTitle == null) {
        break missingId;
      }

      id = R.id.normalPicture;
      S2gRentingReportNormalIssuePictureView normalPicture = ViewBindings.findChildViewById(rootView, id);
      if (normalPicture == null) {
        break missingId;
      }

      id = R.id.normalType;
      S2gRentingReportNormalIssueTypeView normalType = ViewBindings.findChildViewById(rootView, id);
      if (normalType == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      S2gRentingReportOrderView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.report;
      AppCompatButton report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a differently typed root fails after
      // all children were found.
      return new ActivityS2gRentingReportBinding((ConstraintLayout) rootView, carPhoto, issue,
          navigation, normalContent, normalIssuePanel, normalIssueTitle, normalPicture, normalType,
          orderInfo, report);
    }
    // Resolves the id to a name such as com.wellerix.goSmart:id/carPhoto, which becomes part of
    // the thrown NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

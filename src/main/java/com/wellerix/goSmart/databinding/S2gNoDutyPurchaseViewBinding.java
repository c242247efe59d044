/*
 * Binds fourteen views that inflate adds directly into a caller-supplied parent; that parent
 * doubles as the root getRoot returns. The views are three S2gReserveNoDutyCard instances, an
 * HtmlListItemView, a SwitchCompat, a plain View, and several text, image and LinearLayoutCompat
 * views. bind resolves all fourteen in a fixed order and stops at the first absent id with a
 * NullPointerException. Instances exist only when every view was found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.detail.benefit.view.HtmlListItemView;
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gReserveNoDutyCard;

public final class S2gNoDutyPurchaseViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * benefit, honor and standard share the S2gReserveNoDutyCard type and differ only by id. If
   * their ids were swapped in the layout, bind would hold the wrong card with no error.
   */
  @NonNull
  public final S2gReserveNoDutyCard benefit;

  @NonNull
  public final HtmlListItemView bottomHint;

  @NonNull
  public final S2gReserveNoDutyCard honor;

  @NonNull
  public final SwitchCompat noDutySwitch;

  @NonNull
  public final S2gReserveNoDutyCard standard;

  /**
   * Typed as a plain View, so bind accepts any view class under the switchMask id.
   */
  @NonNull
  public final View switchMask;

  @NonNull
  public final AppCompatTextView switchText;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleInfo;

  @NonNull
  public final AppCompatTextView unPurchaseAmount;

  @NonNull
  public final LinearLayoutCompat unPurchasePanel;

  @NonNull
  public final AppCompatTextView unPurchaseUnit;

  @NonNull
  public final AppCompatTextView upgrade;

  private S2gNoDutyPurchaseViewBinding(@NonNull View rootView,
      @NonNull S2gReserveNoDutyCard benefit, @NonNull HtmlListItemView bottomHint,
      @NonNull S2gReserveNoDutyCard honor, @NonNull SwitchCompat noDutySwitch,
      @NonNull S2gReserveNoDutyCard standard, @NonNull View switchMask,
      @NonNull AppCompatTextView switchText, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView titleInfo,
      @NonNull AppCompatTextView unPurchaseAmount, @NonNull LinearLayoutCompat unPurchasePanel,
      @NonNull AppCompatTextView unPurchaseUnit, @NonNull AppCompatTextView upgrade) {
    this.rootView = rootView;
    this.benefit = benefit;
    this.bottomHint = bottomHint;
    this.honor = honor;
    this.noDutySwitch = noDutySwitch;
    this.standard = standard;
    this.switchMask = switchMask;
    this.switchText = switchText;
    this.text = text;
    this.title = title;
    this.titleInfo = titleInfo;
    this.unPurchaseAmount = unPurchaseAmount;
    this.unPurchasePanel = unPurchasePanel;
    this.unPurchaseUnit = unPurchaseUnit;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout is inflated into it and it becomes the binding's root.
   * The explicit check rejects null with a NullPointerException whose message is the parameter
   * name.
   */
  @NonNull
  public static S2gNoDutyPurchaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to it, so they
    // become descendants of parent.
    inflater.inflate(R.layout.s2g_no_duty_purchase_view, parent);
    // bind receives parent, not a layout root, because parent is the view the inflated content was
    // added to.
    return bind(parent);
  }

  @NonNull
  public static S2gNoDutyPurchaseViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps the failing id for the message. If switchMask
    // is absent, for example, the first five views are found, the sixth breaks out, and the error
    // names switchMask.
    missingId: {
      id = R.id.benefit;
      S2gReserveNoDutyCard benefit = ViewBindings.findChildViewById(rootView, id);
      if (benefit == null) {
        break missingId;
      }

      id = R.id.bottomHint;
      HtmlListItemView bottomHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomHint == null) {
        break missingId;
      }

      id = R.id.honor;
      S2gReserveNoDutyCard honor = ViewBindings.findChildViewById(rootView, id);
      if (honor == null) {
        break missingId;
      }

      id = R.id.noDutySwitch;
      SwitchCompat noDutySwitch = ViewBindings.findChildViewById(rootView, id);
      if (noDutySwitch == null) {
        break missingId;
      }

      id = R.id.standard;
      S2gReserveNoDutyCard standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.switchMask;
      View switchMask = ViewBindings.findChildViewById(rootView, id);
      if (switchMask == null) {
        break missingId;
      }

      id = R.id.switchText;
      AppCompatTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // Only one view is bound for each id. If the layout reused text or title for more than one
      // view, only one of them would be reachable through these fields.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleInfo;
      AppCompatImageView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.unPurchaseAmount;
      AppCompatTextView unPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (unPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.unPurchasePanel;
      LinearLayoutCompat unPurchasePanel = ViewBindings.findChildViewById(rootView, id);
      if (unPurchasePanel == null) {
        break missingId;
      }

      id = R.id.unPurchaseUnit;
      AppCompatTextView unPurchaseUnit = ViewBindings.findChildViewById(rootView, id);
      if (unPurchaseUnit == null) {
        break missingId;
      }

      id = R.id.upgrade;
      AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // The cast only widens, so any View is accepted as root, including the parent passed by
      // inflate. The arguments must follow the constructor's parameter order.
      return new S2gNoDutyPurchaseViewBinding((View) rootView, benefit, bottomHint, honor,
          noDutySwitch, standard, switchMask, switchText, text, title, titleInfo, unPurchaseAmount,
          unPurchasePanel, unPurchaseUnit, upgrade);
    }
    // The exception message uses the resource name of the first id whose lookup returned null, not
    // its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

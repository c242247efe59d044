/*
 * Binds the views of the s2g_no_duty_purchase_view_temp layout to typed fields so callers can
 * reach each child without repeated lookups. inflate adds the layout's views straight into a
 * required parent and then passes that parent to bind, so the parent itself becomes the root of
 * the binding. bind resolves fifteen child ids one after another. It either returns a fully
 * populated binding or throws an exception naming the first id it could not find; it never returns
 * a partly filled one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gReserveNoDutyCard;

public final class S2gNoDutyPurchaseViewTempBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the caller's parent, not a view created
   * from the layout, so its type is plain View.
   */
  private final View rootView;

  public final AppCompatTextView hint;

  public final LinearLayoutCompat hintPanel;

  public final S2gReserveNoDutyCard honor;

  public final AppCompatImageView info;

  public final SwitchCompat noDutySwitch;

  public final LinearLayoutCompat panel;

  public final S2gReserveNoDutyCard standard;

  public final View switchMask;

  public final AppCompatTextView switchText;

  public final AppCompatTextView title;

  public final TableRow titleRow;

  public final AppCompatTextView unPurchaseAmount;

  public final LinearLayoutCompat unPurchaseCard;

  public final AppCompatTextView unPurchaseMessage;

  public final AppCompatTextView upgrade;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private S2gNoDutyPurchaseViewTempBinding(View rootView, AppCompatTextView hint,
      LinearLayoutCompat hintPanel, S2gReserveNoDutyCard honor,
      AppCompatImageView info, SwitchCompat noDutySwitch,
      LinearLayoutCompat panel, S2gReserveNoDutyCard standard,
      View switchMask, AppCompatTextView switchText,
      AppCompatTextView title, TableRow titleRow,
      AppCompatTextView unPurchaseAmount, LinearLayoutCompat unPurchaseCard,
      AppCompatTextView unPurchaseMessage, AppCompatTextView upgrade) {
    this.rootView = rootView;
    this.hint = hint;
    this.hintPanel = hintPanel;
    this.honor = honor;
    this.info = info;
    this.noDutySwitch = noDutySwitch;
    this.panel = panel;
    this.standard = standard;
    this.switchMask = switchMask;
    this.switchText = switchText;
    this.title = title;
    this.titleRow = titleRow;
    this.unPurchaseAmount = unPurchaseAmount;
    this.unPurchaseCard = unPurchaseCard;
    this.unPurchaseMessage = unPurchaseMessage;
    this.upgrade = upgrade;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the two-argument LayoutInflater.inflate with a non-null root
   * attaches the inflated views to that root, and bind then searches the parent for them. There is
   * no attachToParent switch: the layout always ends up inside parent.
   */
  public static S2gNoDutyPurchaseViewTempBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because with a non-null root LayoutInflater returns that root,
    // which is already known as parent.
    inflater.inflate(R.layout.s2g_no_duty_purchase_view_temp, parent);
    return bind(parent);
  }

  /**
   * Each lookup searches the descendants of rootView for one id. The cast fails with
   * ClassCastException if a view carries that id but has another type.
   */
  public static S2gNoDutyPurchaseViewTempBinding bind(View rootView) {
    // Tracks the id currently being looked up, so that once control leaves the labelled block it
    // still names the view that was missing.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call; reaching its end
    // means all fifteen views were found.
    missingId: {
      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintPanel;
      LinearLayoutCompat hintPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.honor;
      S2gReserveNoDutyCard honor = (S2gReserveNoDutyCard) ViewBindings.findChildViewById(rootView, id);
      if (honor == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.noDutySwitch;
      SwitchCompat noDutySwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (noDutySwitch == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayoutCompat panel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.standard;
      S2gReserveNoDutyCard standard = (S2gReserveNoDutyCard) ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.switchMask;
      // No cast here because the field is declared as plain View, so a view of any type with this
      // id is accepted.
      View switchMask = ViewBindings.findChildViewById(rootView, id);
      if (switchMask == null) {
        break missingId;
      }

      id = R.id.switchText;
      AppCompatTextView switchText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRow;
      TableRow titleRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      id = R.id.unPurchaseAmount;
      AppCompatTextView unPurchaseAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.unPurchaseCard;
      LinearLayoutCompat unPurchaseCard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (unPurchaseCard == null) {
        break missingId;
      }

      id = R.id.unPurchaseMessage;
      AppCompatTextView unPurchaseMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unPurchaseMessage == null) {
        break missingId;
      }

      id = R.id.upgrade;
      AppCompatTextView upgrade = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      return new S2gNoDutyPurchaseViewTempBinding(rootView, hint, hintPanel, honor, info,
          noDutySwitch, panel, standard, switchMask, switchText, title, titleRow,
          unPurchaseAmount, unPurchaseCard, unPurchaseMessage, upgrade);
    }
    // Example: if hint and hintPanel are found but honor is not, id still equals R.id.honor, and
    // getResourceName gives its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an invoice dialog row to typed references for a check image, a title text view and the row
 * panel. inflate builds the tree from R.layout.widget_invoice_dialog_item and passes it to bind.
 * bind looks up check and title by id and uses the root itself as panelTwoMember. The first id not
 * found ends bind with a NullPointerException naming it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetInvoiceDialogItemBinding implements ViewBinding {
  /**
   * Same object as panelTwoMember, since bind passes the cast root into both constructor slots.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final LinearLayoutCompat panelTwoMember;

  @NonNull
  public final AppCompatTextView title;

  private WidgetInvoiceDialogItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView check, @NonNull LinearLayoutCompat panelTwoMember,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.panelTwoMember = panelTwoMember;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInvoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInvoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The row joins parent through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_invoice_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInvoiceDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break out of the block leaves the failing id here for the
    // message.
    int id;
    missingId: {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The root view itself is the panel.
      LinearLayoutCompat panelTwoMember = (LinearLayoutCompat) rootView;

      // The root cast above runs before this lookup, so a root that is not a LinearLayoutCompat
      // throws ClassCastException before a missing title could be reported.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetInvoiceDialogItemBinding((LinearLayoutCompat) rootView, check,
          panelTwoMember, title);
    }
    // Example: if the row has no title view, check resolves, the root cast succeeds, id stays at
    // R.id.title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_scan_input_code layout to typed fields for its title, description, input
 * prefix, edit field, scan icon, inner panel and enter button under a LinearLayoutCompat root.
 * inflate builds the tree detached and passes the root to bind. bind finds those seven children by
 * id in declaration order, throws on the first one missing, and otherwise returns an immutable
 * holder. The constructor is private, so instances come only from bind or inflate.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetScanInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatButton enterButton;

  /**
   * The only editable view in the binding; this class sets no listeners, filters or text on it.
   */
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatTextView inputPrefix;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the references as given; bind calls it only after all seven lookups succeed.
   */
  private WidgetScanInputCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatButton enterButton,
      @NonNull AppCompatEditText input, @NonNull AppCompatTextView inputPrefix,
      @NonNull ConstraintLayout panel, @NonNull AppCompatImageView scanIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.enterButton = enterButton;
    this.input = input;
    this.inputPrefix = inputPrefix;
    this.panel = panel;
    this.scanIcon = scanIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so attaching getRoot() is left to the caller.
   */
  @NonNull
  public static WidgetScanInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToRoot false so that it returns the layout root, not the parent;
   * attachToParent true then needs a non-null parent for addView.
   */
  @NonNull
  public static WidgetScanInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_scan_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScanInputCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so a layout lacking both input and title reports only input,
      // the one checked first.
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.enter_button;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_prefix;
      AppCompatTextView inputPrefix = ViewBindings.findChildViewById(rootView, id);
      if (inputPrefix == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast makes bind accept only a LinearLayoutCompat root; any other root class throws
      // ClassCastException here after all lookups have passed.
      return new WidgetScanInputCodeBinding((LinearLayoutCompat) rootView, desc, enterButton, input,
          inputPrefix, panel, scanIcon, title);
    }
    // id holds the failed lookup's id, which getResourceName turns into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

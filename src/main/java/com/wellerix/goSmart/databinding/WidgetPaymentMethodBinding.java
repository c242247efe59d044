/*
 * Binds a payment-method layout whose root is a LinearLayoutCompat, keeping typed references to
 * seven child views. inflate builds the layout, optionally adds it to a parent, and hands the new
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first id
 * that is not found. Because bind casts the root, it also fails with a ClassCastException when
 * given a view that is not a LinearLayoutCompat.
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

public final class WidgetPaymentMethodBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat so getRoot can return it without callers casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView methodCheck;

  @NonNull
  public final View methodDivider;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final AppCompatImageView methodInfo;

  @NonNull
  public final LinearLayoutCompat methodItemPanel;

  @NonNull
  public final View methodItemPanelDivider;

  @NonNull
  public final AppCompatTextView methodTitle;

  private WidgetPaymentMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView methodCheck, @NonNull View methodDivider,
      @NonNull AppCompatImageView methodIcon, @NonNull AppCompatImageView methodInfo,
      @NonNull LinearLayoutCompat methodItemPanel, @NonNull View methodItemPanelDivider,
      @NonNull AppCompatTextView methodTitle) {
    this.rootView = rootView;
    this.methodCheck = methodCheck;
    this.methodDivider = methodDivider;
    this.methodIcon = methodIcon;
    this.methodInfo = methodInfo;
    this.methodItemPanel = methodItemPanel;
    this.methodItemPanelDivider = methodItemPanelDivider;
    this.methodTitle = methodTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static WidgetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent, while the
    // actual attachment is left to the addView below.
    View root = inflater.inflate(R.layout.widget_payment_method, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException; the
    // view is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, so the root itself is never matched by a child id.
   */
  @NonNull
  public static WidgetPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order; with both methodIcon and methodTitle missing, the message names
      // methodIcon's resource.
      id = R.id.methodCheck;
      AppCompatImageView methodCheck = ViewBindings.findChildViewById(rootView, id);
      if (methodCheck == null) {
        break missingId;
      }

      id = R.id.methodDivider;
      View methodDivider = ViewBindings.findChildViewById(rootView, id);
      if (methodDivider == null) {
        break missingId;
      }

      id = R.id.methodIcon;
      AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.methodInfo;
      AppCompatImageView methodInfo = ViewBindings.findChildViewById(rootView, id);
      if (methodInfo == null) {
        break missingId;
      }

      id = R.id.methodItemPanel;
      LinearLayoutCompat methodItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (methodItemPanel == null) {
        break missingId;
      }

      id = R.id.methodItemPanelDivider;
      View methodItemPanelDivider = ViewBindings.findChildViewById(rootView, id);
      if (methodItemPanelDivider == null) {
        break missingId;
      }

      id = R.id.methodTitle;
      AppCompatTextView methodTitle = ViewBindings.findChildViewById(rootView, id);
      if (methodTitle == null) {
        break missingId;
      }

      // The cast is needed because bind accepts any View while the field and getRoot use
      // LinearLayoutCompat.
      return new WidgetPaymentMethodBinding((LinearLayoutCompat) rootView, methodCheck,
          methodDivider, methodIcon, methodInfo, methodItemPanel, methodItemPanelDivider,
          methodTitle);
    }
    // id was reassigned before every lookup, so it holds the one that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_s2g_pickup_step2_term layout. Its seven bound children are a WebView, three
 * LinearLayoutCompat panels, two text views named confirm and preAuthHint, and a plain View called
 * termShadow. A caller inflates through either inflate overload, which hands the root to bind.
 * bind resolves each child by id, casts it and passes all of them to the private constructor, or
 * throws naming the first id it could not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gPickupStep2TermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomPanel;

  @NonNull
  public final LinearLayoutCompat checkDrinkPanel;

  @NonNull
  public final LinearLayoutCompat checkPanel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView preAuthHint;

  /**
   * Plain View with no cast in bind, so any view class under termShadow is accepted.
   */
  @NonNull
  public final View termShadow;

  /**
   * The platform's android.webkit.WebView. The binding only holds the reference; nothing here
   * configures it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores the root and the seven children unchanged; bind has already null-checked every
   * argument.
   */
  private WidgetS2gPickupStep2TermBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomPanel, @NonNull LinearLayoutCompat checkDrinkPanel,
      @NonNull LinearLayoutCompat checkPanel, @NonNull AppCompatTextView confirm,
      @NonNull AppCompatTextView preAuthHint, @NonNull View termShadow, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.checkDrinkPanel = checkDrinkPanel;
    this.checkPanel = checkPanel;
    this.confirm = confirm;
    this.preAuthHint = preAuthHint;
    this.termShadow = termShadow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gPickupStep2TermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gPickupStep2TermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the root is added afterward
    // through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_s2g_pickup_step2_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in the order bottom_panel, check_drink_panel, check_panel, confirm,
   * pre_auth_hint, termShadow, web_view, and the search stops at the first one that is absent.
   * R.id.termShadow is camel case unlike the snake-case ids around it, so the layout must use that
   * exact spelling.
   */
  @NonNull
  public static WidgetS2gPickupStep2TermBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      id = R.id.bottom_panel;
      LinearLayoutCompat bottomPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.check_drink_panel;
      LinearLayoutCompat checkDrinkPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (checkDrinkPanel == null) {
        break missingId;
      }

      id = R.id.check_panel;
      LinearLayoutCompat checkPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (checkPanel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pre_auth_hint;
      AppCompatTextView preAuthHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (preAuthHint == null) {
        break missingId;
      }

      id = R.id.termShadow;
      View termShadow = ViewBindings.findChildViewById(rootView, id);
      if (termShadow == null) {
        break missingId;
      }

      id = R.id.web_view;
      // A view found under web_view that is not a WebView makes this cast throw
      // ClassCastException, not the missing-view exception.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WidgetS2gPickupStep2TermBinding((ConstraintLayout) rootView, bottomPanel,
          checkDrinkPanel, checkPanel, confirm, preAuthHint, termShadow, webView);
    }
    // id still holds the value from the failed lookup, so the resource name matches the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the terms screen layout: a web view, a checkbox with its description text, a send button,
 * a footer, a header and a loading animation. inflate builds the tree and bind looks up each
 * required child by id, throwing on the first one that is absent; only then is the private
 * constructor called. The root is stored twice, as rootView_ for getRoot and as the public
 * rootView field, and both refer to the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ProgressWebView;

public final class ActivityTermsBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same instance.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox checkISee;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Typed only as View because bind performs no cast on it, so a view of any widget type with that
   * id satisfies the binding.
   */
  @NonNull
  public final View header;

  @NonNull
  public final TextView iSeeDescription;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityTermsBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnSend,
      @NonNull CheckBox checkISee, @NonNull RelativeLayout footer, @NonNull View header,
      @NonNull TextView iSeeDescription, @NonNull LottieAnimationView loading,
      @NonNull RelativeLayout rootView, @NonNull ProgressWebView webView) {
    this.rootView_ = rootView_;
    this.btnSend = btnSend;
    this.checkISee = checkISee;
    this.footer = footer;
    this.header = header;
    this.iSeeDescription = iSeeDescription;
    this.loading = loading;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.check_i_see;
      CheckBox checkISee = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkISee == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      // No cast here: the header is accepted as whatever View carries that id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.i_see_description;
      TextView iSeeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iSeeDescription == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root itself supplies the rootView field instead of a looked-up child. The cast runs
      // before web_view is checked, so a root of another type fails with ClassCastException even
      // if web_view is also missing.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.web_view;
      ProgressWebView webView = (ProgressWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // relativeRoot fills both the rootView_ and the rootView parameters.
      return new ActivityTermsBinding(relativeRoot, btnSend, checkISee, footer, header,
          iSeeDescription, loading, relativeRoot, webView);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

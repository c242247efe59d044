/*
 * Binds the fragment_service_faq layout, whose root is a RelativeLayout, to four fields: a footer
 * LinearLayout, two TextViews and a ProgressWebView from the commonbase view package. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the four ids in order and
 * either returns the binding or throws, naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ProgressWebView;

public final class FragmentServiceFaqBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the top element of fragment_service_faq must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView tvDialServiceContact;

  @NonNull
  public final TextView tvVersion;

  /**
   * bind casts to ProgressWebView, so the view under R.id.web_view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ProgressWebView webView;

  private FragmentServiceFaqBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull TextView tvDialServiceContact, @NonNull TextView tvVersion,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.footer = footer;
    this.tvDialServiceContact = tvDialServiceContact;
    this.tvVersion = tvVersion;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root itself. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_service_faq, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceFaqBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // footer is looked up first and web_view last. If only web_view is missing, the other three
      // are found and then dropped, and the message names web_view.
      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.tv_dial_service_contact;
      TextView tvDialServiceContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialServiceContact == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.web_view;
      ProgressWebView webView = (ProgressWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentServiceFaqBinding((RelativeLayout) rootView, footer, tvDialServiceContact,
          tvVersion, webView);
    }
    // getResourceName expands the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

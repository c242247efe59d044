/*
 * Binds the activity_register_term layout's four required children to typed fields. inflate builds
 * the layout and passes its root to bind, which checks each child in order and throws with the
 * resource name of the first one that is absent. Otherwise it wraps them with the ConstraintLayout
 * root in one instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;
import com.selvotor.commonbase.view.ProgressWebView;

/**
 * Fields are final, and instances come only from bind or inflate, so none of them is null.
 */
public final class ActivityRegisterTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionPanel;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final ProgressWebView webView;

  private ActivityRegisterTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionPanel, @NonNull NavigationBar navigation,
      @NonNull AppCompatButton next, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.navigation = navigation;
    this.next = next;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_register_term, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTermBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Leaving this block without the return means a break, with id left on the view that was
    // missing.
    missingId: {
      id = R.id.actionPanel;
      LinearLayoutCompat actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new ActivityRegisterTermBinding((ConstraintLayout) rootView, actionPanel, navigation,
          next, webView);
    }
    // Only a break reaches this point; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

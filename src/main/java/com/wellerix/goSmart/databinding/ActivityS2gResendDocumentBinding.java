/*
 * Wraps the resend-document layout, whose root is a LinearLayoutCompat, and exposes its apply
 * button, navigation bar and notice text. inflate builds the view tree and passes it to bind. bind
 * finds the three children by id and returns a binding only if all of them exist; otherwise it
 * throws with the name of the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gResendDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatTextView notice;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ActivityS2gResendDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton apply, @NonNull NavigationBar navigation,
      @NonNull AppCompatTextView notice) {
    this.rootView = rootView;
    this.apply = apply;
    this.navigation = navigation;
    this.notice = notice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gResendDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gResendDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the returned root is the inflated layout itself
    // and not the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_s2g_resend_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gResendDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order apply, navigation, notice; the first null breaks out with id still
    // set to that view, so the message names it.
    missingId: {
      id = R.id.apply;
      AppCompatButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.notice;
      AppCompatTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityS2gResendDocumentBinding((LinearLayoutCompat) rootView, apply, navigation,
          notice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one include_s2g_credit_card_hint view tree. Its root LinearLayout is exposed as
 * llS2gCreditCardHintContainer, next to two TextViews. inflate builds the tree and hands it to
 * bind, which checks both text views by id before the private constructor runs.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gCreditCardHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llS2gCreditCardHintContainer;

  @NonNull
  public final TextView tvActionGoToBinding;

  @NonNull
  public final TextView tvDescription;

  private IncludeS2gCreditCardHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llS2gCreditCardHintContainer,
      @NonNull TextView tvActionGoToBinding, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.llS2gCreditCardHintContainer = llS2gCreditCardHintContainer;
    this.tvActionGoToBinding = tvActionGoToBinding;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gCreditCardHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gCreditCardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_s2g_credit_card_hint, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gCreditCardHintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The container field is the root itself, so no lookup can fail for it, and it is the same
      // object getRoot returns. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llS2gCreditCardHintContainer = (LinearLayout) rootView;
      // tv_action_go_to_binding is checked before tv_description, so if both are missing only the
      // first is named in the exception.
      id = R.id.tv_action_go_to_binding;
      TextView tvActionGoToBinding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionGoToBinding == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new IncludeS2gCreditCardHintBinding((LinearLayout) rootView,
          llS2gCreditCardHintContainer, tvActionGoToBinding, tvDescription);
    }
    // The message names the missing view in package:type/entry form, for instance ending in
    // id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

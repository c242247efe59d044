/*
 * Binds a message row rooted in a RelativeLayout, exposing a content container, a
 * LottieAnimationView and a message text view. bind resolves the three children by ID in order and
 * throws a NullPointerException naming the first missing one. Otherwise it casts the root and
 * constructs the binding. The inflate overloads build the tree from the layout resource and pass
 * it to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class WidgetVhMessageOtherListItemBinding implements ViewBinding {
  /**
   * Inflated root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llContentContainer;

  /**
   * Typed as LottieAnimationView, so the view under this ID must be that class or the generic
   * lookup's cast fails.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so instances come only from bind, with all three references non-null.
   */
  private WidgetVhMessageOtherListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContentContainer, @NonNull LottieAnimationView lottieLoading,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llContentContainer = llContentContainer;
    this.lottieLoading = lottieLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhMessageOtherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhMessageOtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is separate and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.widget_vh_message_other_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhMessageOtherListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content_container;
      RelativeLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Root cast runs after every child is found.
      return new WidgetVhMessageOtherListItemBinding((RelativeLayout) rootView, llContentContainer,
          lottieLoading, tvMsg);
    }
    // Produces the resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

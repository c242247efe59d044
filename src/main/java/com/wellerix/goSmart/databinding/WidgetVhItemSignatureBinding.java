/*
 * Binds a list-item layout whose root is a SwipeLayout and exposes six typed views: a removal row,
 * a marker image, a text view, a card, a SimpleDraweeView and the swipe root. bind looks up the
 * five children in a fixed order and constructs the binding only if all of them exist. It throws a
 * NullPointerException naming the first ID it cannot find. Both inflate overloads end in bind, so
 * every construction path goes through the same checks.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetVhItemSignatureBinding implements ViewBinding {
  /**
   * Inflated root view, returned unchanged by getRoot.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout llRemoveSignature;

  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final TextView removeEasyCard;

  @NonNull
  public final CardView signatureCard;

  @NonNull
  public final SimpleDraweeView signatureView;

  /**
   * Refers to the same SwipeLayout as rootView; both are set from one cast in bind.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Reached only from bind, after each required child has been found.
   */
  private WidgetVhItemSignatureBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout llRemoveSignature, @NonNull AppCompatImageView marker,
      @NonNull TextView removeEasyCard, @NonNull CardView signatureCard,
      @NonNull SimpleDraweeView signatureView, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.llRemoveSignature = llRemoveSignature;
    this.marker = marker;
    this.removeEasyCard = removeEasyCard;
    this.signatureCard = signatureCard;
    this.signatureView = signatureView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.widget_vh_item_signature, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemSignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ll_remove_signature;
      LinearLayout llRemoveSignature = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveSignature == null) {
        break missingId;
      }

      id = R.id.marker;
      AppCompatImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.remove_easy_card;
      TextView removeEasyCard = ViewBindings.findChildViewById(rootView, id);
      if (removeEasyCard == null) {
        break missingId;
      }

      id = R.id.signature_card;
      CardView signatureCard = ViewBindings.findChildViewById(rootView, id);
      if (signatureCard == null) {
        break missingId;
      }

      id = R.id.signature_view;
      SimpleDraweeView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed, so a wrong root type surfaces only once every
      // child is present.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new WidgetVhItemSignatureBinding((SwipeLayout) rootView, llRemoveSignature, marker,
          removeEasyCard, signatureCard, signatureView, swipeLayout);
    }
    // Resolves the ID left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a result card layout with a FrameLayout root to typed fields: a card view, a start control
 * held as a LinearLayout, an icon, and title and description text views. inflate creates the view
 * tree and passes it to bind, and bind may also be called on a tree inflated elsewhere. bind looks
 * up the five children in a fixed order. It either returns a binding with all of them set or
 * throws, naming the first one missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeRecommendationResultCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnResultStart;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final TextView tvResultDescription;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * The CardView is a child found by ID, not the root; getRoot returns the FrameLayout that
   * encloses it.
   */
  @NonNull
  public final CardView vResultCard;

  private IncludeRecommendationResultCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnResultStart, @NonNull ImageView ivResultIcon,
      @NonNull TextView tvResultDescription, @NonNull TextView tvResultTitle,
      @NonNull CardView vResultCard) {
    this.rootView = rootView;
    this.btnResultStart = btnResultStart;
    this.ivResultIcon = ivResultIcon;
    this.tvResultDescription = tvResultDescription;
    this.tvResultTitle = tvResultTitle;
    this.vResultCard = vResultCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecommendationResultCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecommendationResultCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching waits for the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_recommendation_result_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecommendationResultCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with id
    // still holding the ID that failed. For example, if btn_result_start and iv_result_icon are
    // found but tv_result_description is not, the message names tv_result_description.
    missingId: {
      id = R.id.btn_result_start;
      LinearLayout btnResultStart = ViewBindings.findChildViewById(rootView, id);
      if (btnResultStart == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_result_description;
      TextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.v_result_card;
      CardView vResultCard = ViewBindings.findChildViewById(rootView, id);
      if (vResultCard == null) {
        break missingId;
      }

      // All five children were found at this point; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new IncludeRecommendationResultCardViewBinding((FrameLayout) rootView, btnResultStart,
          ivResultIcon, tvResultDescription, tvResultTitle, vResultCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

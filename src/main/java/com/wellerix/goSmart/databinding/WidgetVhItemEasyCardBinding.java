/*
 * Binds the easy-card row layout to typed references for the root and ten named child views. Both
 * inflate overloads end in bind, which finds each child by id, casts it to its declared widget
 * type and passes all of them to the private constructor. If any id has no matching view, no
 * binding is built and a NullPointerException names that id. The root must be a SwipeLayout, and
 * the swipeLayout field refers to that same root object.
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
import com.selvotor.commonbase.view.swipe.SwipeLayout;

public final class WidgetVhItemEasyCardBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout llRemoveEasyCard;

  @NonNull
  public final TextView removeEasyCard;

  /**
   * Holds the same instance as rootView, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final RelativeLayout viewCardContainer;

  @NonNull
  public final LinearLayout viewEditCard;

  @NonNull
  public final LinearLayout viewSelectModeContainer;

  @NonNull
  public final LinearLayout viewSetAsDefault;

  @NonNull
  public final RelativeLayout viewWholeCardContainer;

  private WidgetVhItemEasyCardBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout llRemoveEasyCard, @NonNull TextView removeEasyCard,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDefault,
      @NonNull RelativeLayout viewCardContainer, @NonNull LinearLayout viewEditCard,
      @NonNull LinearLayout viewSelectModeContainer, @NonNull LinearLayout viewSetAsDefault,
      @NonNull RelativeLayout viewWholeCardContainer) {
    this.rootView = rootView;
    this.llRemoveEasyCard = llRemoveEasyCard;
    this.removeEasyCard = removeEasyCard;
    this.swipeLayout = swipeLayout;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDefault = tvDefault;
    this.viewCardContainer = viewCardContainer;
    this.viewEditCard = viewEditCard;
    this.viewSelectModeContainer = viewSelectModeContainer;
    this.viewSetAsDefault = viewSetAsDefault;
    this.viewWholeCardContainer = viewWholeCardContainer;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemEasyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root stays detached and no container
    // supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters. The
   * view is added with addView only when attachToParent is true, which means parent must be
   * non-null in that case.
   */
  @NonNull
  public static WidgetVhItemEasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vh_item_easy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemEasyCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it was
    // searching for, so a single throw after the block serves every check.
    missingId: {
      id = R.id.ll_remove_easy_card;
      // The cast assumes the layout declares this id as a LinearLayout. A view of another type
      // throws ClassCastException instead of the missing-id error.
      LinearLayout llRemoveEasyCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemoveEasyCard == null) {
        break missingId;
      }

      id = R.id.remove_easy_card;
      TextView removeEasyCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (removeEasyCard == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root itself. The cast throws
      // ClassCastException if bind is given a root of another type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_card_name;
      TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.view_card_container;
      RelativeLayout viewCardContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCardContainer == null) {
        break missingId;
      }

      id = R.id.view_edit_card;
      LinearLayout viewEditCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewEditCard == null) {
        break missingId;
      }

      id = R.id.view_select_mode_container;
      LinearLayout viewSelectModeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.view_set_as_default;
      LinearLayout viewSetAsDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSetAsDefault == null) {
        break missingId;
      }

      id = R.id.view_whole_card_container;
      RelativeLayout viewWholeCardContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewWholeCardContainer == null) {
        break missingId;
      }

      return new WidgetVhItemEasyCardBinding((SwipeLayout) rootView, llRemoveEasyCard,
          removeEasyCard, swipeLayout, tvCardName, tvCardNumber, tvDefault, viewCardContainer,
          viewEditCard, viewSelectModeContainer, viewSetAsDefault, viewWholeCardContainer);
    }
    // getResourceName turns the integer into a package-qualified name ending in id/entry. For
    // example, if tv_card_number returns null, the message ends in id/tv_card_number and
    // tv_default is never searched, so only one id is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a CardView item layout with a container for guns and a text view for a parking space
 * number, exposing the card root also as pileCard. inflate inflates the layout detached and passes
 * the root to bind. bind resolves the two children in order and throws on the first that is
 * missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetItemPileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat gunContainer;

  @NonNull
  public final AppCompatTextView parkingSpaceNo;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final CardView pileCard;

  private WidgetItemPileBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat gunContainer, @NonNull AppCompatTextView parkingSpaceNo,
      @NonNull CardView pileCard) {
    this.rootView = rootView;
    this.gunContainer = gunContainer;
    this.parkingSpaceNo = parkingSpaceNo;
    this.pileCard = pileCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemPileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.gun_container;
      LinearLayoutCompat gunContainer = ViewBindings.findChildViewById(rootView, id);
      if (gunContainer == null) {
        break missingId;
      }

      id = R.id.parking_space_no;
      AppCompatTextView parkingSpaceNo = ViewBindings.findChildViewById(rootView, id);
      if (parkingSpaceNo == null) {
        break missingId;
      }

      // pileCard is the root itself, so it needs no lookup and cannot be missing;
      // findChildViewById only searches children.
      CardView pileCard = (CardView) rootView;

      // Both casts require the layout's root to be a CardView.
      return new WidgetItemPileBinding((CardView) rootView, gunContainer, parkingSpaceNo, pileCard);
    }
    // id is the resource of the last lookup attempted, for example parking_space_no when
    // gun_container was found but the number view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

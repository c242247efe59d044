/*
 * Wraps the widget_vh_item_rental_car_model_no_car layout, whose CardView root holds one required
 * TextView, tvTitle. inflate builds the tree and passes it to bind, which finds tvTitle and either
 * returns the holder or throws if the view is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemRentalCarModelNoCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once tvTitle was found, so tvTitle is never null on an instance.
   */
  private WidgetVhItemRentalCarModelNoCarBinding(@NonNull CardView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemRentalCarModelNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemRentalCarModelNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the card root; addView below then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_item_rental_car_model_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemRentalCarModelNoCarBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetVhItemRentalCarModelNoCarBinding((CardView) rootView, tvTitle);
    }
    // Reached only when tvTitle was not found, so the message ends in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

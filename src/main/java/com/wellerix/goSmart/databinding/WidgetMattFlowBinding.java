/*
 * Holds typed references to the close icon, image and text views of the widget_matt_flow layout so
 * callers skip repeated ID lookups. inflate adds the layout's views straight into a required
 * parent and then hands that parent to bind, so the caller's ViewGroup becomes the binding's root.
 * bind checks each ID in turn and stops at the first with no matching view, turning its resource
 * name into the exception message.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetMattFlowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView mattClose;

  @NonNull
  public final SimpleDraweeView mattImage;

  @NonNull
  public final AppCompatTextView mattText;

  private WidgetMattFlowBinding(@NonNull View rootView, @NonNull AppCompatImageView mattClose,
      @NonNull SimpleDraweeView mattImage, @NonNull AppCompatTextView mattText) {
    this.rootView = rootView;
    this.mattClose = mattClose;
    this.mattImage = mattImage;
    this.mattText = mattText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMattFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id always holds
    // the ID of the lookup that failed. If mattImage and mattText are both absent, the message
    // names only mattImage because it is checked first.
    missingId: {
      id = R.id.mattClose;
      AppCompatImageView mattClose = ViewBindings.findChildViewById(rootView, id);
      if (mattClose == null) {
        break missingId;
      }

      id = R.id.mattImage;
      SimpleDraweeView mattImage = ViewBindings.findChildViewById(rootView, id);
      if (mattImage == null) {
        break missingId;
      }

      id = R.id.mattText;
      AppCompatTextView mattText = ViewBindings.findChildViewById(rootView, id);
      if (mattText == null) {
        break missingId;
      }

      return new WidgetMattFlowBinding(rootView, mattClose, mattImage, mattText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetMattFlowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why parent rather than a
    // separate view is passed to bind.
    inflater.inflate(R.layout.widget_matt_flow, parent);
    return bind(parent);
  }
}

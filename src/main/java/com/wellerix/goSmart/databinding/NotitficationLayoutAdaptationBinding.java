/*
 * Binds the notitfication_layout_adaptation layout: a LinearLayout root holding one ImageView and
 * two TextViews found by id. inflate builds the tree and passes it to bind. bind looks up m_icon,
 * m_text and m_title in that order and throws a NullPointerException naming the first one absent.
 * When all three are present it returns a binding whose fields and root stay fixed.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class NotitficationLayoutAdaptationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mText;

  @NonNull
  public final TextView mTitle;

  /**
   * Private, so bind is the only place where all three views are checked to be non-null.
   */
  private NotitficationLayoutAdaptationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIcon, @NonNull TextView mText, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mText = mText;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotitficationLayoutAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotitficationLayoutAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens in the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notitfication_layout_adaptation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotitficationLayoutAdaptationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // If m_icon is present but m_text and m_title are both missing, id still holds m_text when the
    // block exits, so the message names m_text.
    missingId: {
      id = R.id.m_icon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.m_text;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead.
      return new NotitficationLayoutAdaptationBinding((LinearLayout) rootView, mIcon, mText,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

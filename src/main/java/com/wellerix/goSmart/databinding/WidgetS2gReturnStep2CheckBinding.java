/*
 * Wraps the widget_s2g_return_step2_check layout: inflate builds the view tree from that layout
 * and passes its root to bind, which looks up nine required descendants by id and stores them,
 * with the root, in final fields. Callers either inflate a fresh tree or call bind on a view
 * already inflated from this layout. In both cases a missing id stops construction with a
 * NullPointerException naming that id, and a root that is not a ConstraintLayout fails the cast in
 * bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepCheckBar;

public final class WidgetS2gReturnStep2CheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView check1Title;

  @NonNull
  public final AppCompatTextView check2Text;

  @NonNull
  public final AppCompatTextView check2Title;

  @NonNull
  public final AppCompatTextView check3Title;

  @NonNull
  public final AppCompatTextView check4Text;

  @NonNull
  public final AppCompatTextView check4Title;

  @NonNull
  public final ReturnStepCheckBar checkBar;

  /**
   * A ConstraintLayout nested under the root and separate from rootView; it is found by its own id
   * like the other children.
   */
  @NonNull
  public final ConstraintLayout inPhotoPanel;

  @NonNull
  public final AppCompatTextView topHint;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * argument.
   */
  private WidgetS2gReturnStep2CheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView check1Title, @NonNull AppCompatTextView check2Text,
      @NonNull AppCompatTextView check2Title, @NonNull AppCompatTextView check3Title,
      @NonNull AppCompatTextView check4Text, @NonNull AppCompatTextView check4Title,
      @NonNull ReturnStepCheckBar checkBar, @NonNull ConstraintLayout inPhotoPanel,
      @NonNull AppCompatTextView topHint) {
    this.rootView = rootView;
    this.check1Title = check1Title;
    this.check2Text = check2Text;
    this.check2Title = check2Title;
    this.check3Title = check3Title;
    this.check4Text = check4Text;
    this.check4Title = check4Title;
    this.checkBar = checkBar;
    this.inPhotoPanel = inPhotoPanel;
    this.topHint = topHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStep2CheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStep2CheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than parent, which bind needs. Attaching is then done by hand, so attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.widget_s2g_return_step2_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStep2CheckBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched for. Lookups run in field order, so only the first missing view
    // is reported: if check2Text and topHint are both absent, the message names check2Text.
    missingId: {
      id = R.id.check1Title;
      AppCompatTextView check1Title = ViewBindings.findChildViewById(rootView, id);
      if (check1Title == null) {
        break missingId;
      }

      id = R.id.check2Text;
      AppCompatTextView check2Text = ViewBindings.findChildViewById(rootView, id);
      if (check2Text == null) {
        break missingId;
      }

      id = R.id.check2Title;
      AppCompatTextView check2Title = ViewBindings.findChildViewById(rootView, id);
      if (check2Title == null) {
        break missingId;
      }

      id = R.id.check3Title;
      AppCompatTextView check3Title = ViewBindings.findChildViewById(rootView, id);
      if (check3Title == null) {
        break missingId;
      }

      id = R.id.check4Text;
      AppCompatTextView check4Text = ViewBindings.findChildViewById(rootView, id);
      if (check4Text == null) {
        break missingId;
      }

      id = R.id.check4Title;
      AppCompatTextView check4Title = ViewBindings.findChildViewById(rootView, id);
      if (check4Title == null) {
        break missingId;
      }

      id = R.id.checkBar;
      ReturnStepCheckBar checkBar = ViewBindings.findChildViewById(rootView, id);
      if (checkBar == null) {
        break missingId;
      }

      id = R.id.inPhotoPanel;
      ConstraintLayout inPhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (inPhotoPanel == null) {
        break missingId;
      }

      id = R.id.topHint;
      AppCompatTextView topHint = ViewBindings.findChildViewById(rootView, id);
      if (topHint == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new WidgetS2gReturnStep2CheckBinding((ConstraintLayout) rootView, check1Title,
          check2Text, check2Title, check3Title, check4Text, check4Title, checkBar, inPhotoPanel,
          topHint);
    }
    // getResourceName turns the int id into its full package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the second tutorial step style's four views, an anchor View, a TutorialStepCardView card,
 * a TutorialChatView and a TutorialHoleView, in typed public fields. inflate attaches the layout's
 * views to a required parent and binds that parent; bind finds the four ids in a fixed order and
 * returns a binding only when none is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.tutorial.view.step.TutorialChatView;
import com.wellerix.goSmart.tutorial.view.step.TutorialHoleView;
import com.wellerix.goSmart.tutorial.view.step.TutorialStepCardView;

public final class WidgetTutorialStepStyle2Binding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the caller's parent itself.
   */
  private final View rootView;

  public final View anchor;

  public final TutorialStepCardView card;

  public final TutorialChatView chatView;

  public final TutorialHoleView holeView;

  private WidgetTutorialStepStyle2Binding(View rootView, View anchor, TutorialStepCardView card,
      TutorialChatView chatView, TutorialHoleView holeView) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.card = card;
    this.chatView = chatView;
    this.holeView = holeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is refused immediately because the layout's views need a container to be
   * attached to, and that container becomes the bind root.
   */
  public static WidgetTutorialStepStyle2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_tutorial_step_style_2, parent);
    return WidgetTutorialStepStyle2Binding.bind(parent);
  }

  public static WidgetTutorialStepStyle2Binding bind(View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.card;
      // The found view is cast on assignment, so a card id on a view of another class throws
      // ClassCastException instead of yielding null.
      TutorialStepCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chatView;
      TutorialChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.holeView;
      TutorialHoleView holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      return new WidgetTutorialStepStyle2Binding((View) rootView, anchor, card, chatView, holeView);
    }
    // E.g. with anchor, card and chatView present but holeView absent, id holds R.id.holeView at
    // the break and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

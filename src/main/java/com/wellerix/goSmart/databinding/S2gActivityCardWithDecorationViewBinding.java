/*
 * Holds typed references to the children of the s2g_activity_card_with_decoration_view layout, so
 * callers reach them without repeated view lookups. Both inflate overloads end in bind. bind looks
 * up twenty child views by ID and throws a NullPointerException naming the first one absent. Only
 * after all twenty are found does it cast the root to ConstraintLayout and build the instance.
 * References are set once in the private constructor, so an instance stays tied to the view tree
 * it was bound to.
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
import com.selvotor.commonbase.view.RoundImageView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class S2gActivityCardWithDecorationViewBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, which returns the same
   * ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout action;

  @NonNull
  public final RoundImageView actionBg;

  @NonNull
  public final AppCompatTextView actionTitle;

  @NonNull
  public final SimpleDraweeView background;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final RoundImageView cardBg;

  /**
   * Both anchors (this one and cardTopAnchor) are typed only as View, so any view class declared
   * under their IDs satisfies the lookup and no cast can fail for them.
   */
  @NonNull
  public final View cardBottomAnchor;

  /**
   * Each of the four corner decorations is a separate required view; the layout must contain all
   * of them, because bind rejects a missing one even if callers never use it.
   */
  @NonNull
  public final SimpleDraweeView cardDecorationBottomLeft;

  @NonNull
  public final SimpleDraweeView cardDecorationBottomRight;

  @NonNull
  public final SimpleDraweeView cardDecorationTopLeft;

  @NonNull
  public final SimpleDraweeView cardDecorationTopRight;

  @NonNull
  public final AppCompatTextView cardDesc;

  @NonNull
  public final AppCompatTextView cardDescPrefix;

  @NonNull
  public final AppCompatTextView cardDescSuffix;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final View cardTopAnchor;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final SimpleDraweeView footerImage;

  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind; parameters follow alphabetical field order, and
   * since many neighbours share a type, swapping two at the call in bind would still compile but
   * wire fields to the wrong views.
   */
  private S2gActivityCardWithDecorationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout action, @NonNull RoundImageView actionBg,
      @NonNull AppCompatTextView actionTitle, @NonNull SimpleDraweeView background,
      @NonNull ConstraintLayout card, @NonNull RoundImageView cardBg,
      @NonNull View cardBottomAnchor, @NonNull SimpleDraweeView cardDecorationBottomLeft,
      @NonNull SimpleDraweeView cardDecorationBottomRight,
      @NonNull SimpleDraweeView cardDecorationTopLeft,
      @NonNull SimpleDraweeView cardDecorationTopRight, @NonNull AppCompatTextView cardDesc,
      @NonNull AppCompatTextView cardDescPrefix, @NonNull AppCompatTextView cardDescSuffix,
      @NonNull AppCompatTextView cardTitle, @NonNull View cardTopAnchor,
      @NonNull AppCompatTextView desc, @NonNull SimpleDraweeView footerImage,
      @NonNull SimpleDraweeView headerImage, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.actionBg = actionBg;
    this.actionTitle = actionTitle;
    this.background = background;
    this.card = card;
    this.cardBg = cardBg;
    this.cardBottomAnchor = cardBottomAnchor;
    this.cardDecorationBottomLeft = cardDecorationBottomLeft;
    this.cardDecorationBottomRight = cardDecorationBottomRight;
    this.cardDecorationTopLeft = cardDecorationTopLeft;
    this.cardDecorationTopRight = cardDecorationTopRight;
    this.cardDesc = cardDesc;
    this.cardDescPrefix = cardDescPrefix;
    this.cardDescSuffix = cardDescSuffix;
    this.cardTitle = cardTitle;
    this.cardTopAnchor = cardTopAnchor;
    this.desc = desc;
    this.footerImage = footerImage;
    this.headerImage = headerImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent-derived LayoutParams, and the
   * returned root is left detached for the caller to add.
   */
  @NonNull
  public static S2gActivityCardWithDecorationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gActivityCardWithDecorationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: parent only supplies LayoutParams for the root, and
    // attaching is done by hand below, so root is the inflated layout rather than the parent that
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.s2g_activity_card_with_decoration_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree already inflated from this layout; rootView must itself be a ConstraintLayout
   * and contain every child looked up below, or this throws.
   */
  @NonNull
  public static S2gActivityCardWithDecorationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past it to the error path, with id
    // still holding the ID that failed; the return inside is reached only when all twenty lookups
    // succeed.
    missingId: {
      id = R.id.action;
      // findChildViewById returns null when nothing under rootView has the ID; its generic result
      // is cast to the declared local type, so a view of another class gives ClassCastException
      // here, not the missing-view message.
      ConstraintLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_bg;
      RoundImageView actionBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBg == null) {
        break missingId;
      }

      id = R.id.action_title;
      AppCompatTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.background;
      SimpleDraweeView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_bg;
      RoundImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_bottom_anchor;
      View cardBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomAnchor == null) {
        break missingId;
      }

      id = R.id.card_decoration_bottom_left;
      SimpleDraweeView cardDecorationBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardDecorationBottomLeft == null) {
        break missingId;
      }

      id = R.id.card_decoration_bottom_right;
      SimpleDraweeView cardDecorationBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (cardDecorationBottomRight == null) {
        break missingId;
      }

      id = R.id.card_decoration_top_left;
      SimpleDraweeView cardDecorationTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardDecorationTopLeft == null) {
        break missingId;
      }

      id = R.id.card_decoration_top_right;
      SimpleDraweeView cardDecorationTopRight = ViewBindings.findChildViewById(rootView, id);
      if (cardDecorationTopRight == null) {
        break missingId;
      }

      id = R.id.card_desc;
      AppCompatTextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_desc_prefix;
      AppCompatTextView cardDescPrefix = ViewBindings.findChildViewById(rootView, id);
      if (cardDescPrefix == null) {
        break missingId;
      }

      id = R.id.card_desc_suffix;
      AppCompatTextView cardDescSuffix = ViewBindings.findChildViewById(rootView, id);
      if (cardDescSuffix == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_top_anchor;
      View cardTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (cardTopAnchor == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.footer_image;
      SimpleDraweeView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.header_image;
      SimpleDraweeView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout fails here only when all the children are present.
      return new S2gActivityCardWithDecorationViewBinding((ConstraintLayout) rootView, action,
          actionBg, actionTitle, background, card, cardBg, cardBottomAnchor,
          cardDecorationBottomLeft, cardDecorationBottomRight, cardDecorationTopLeft,
          cardDecorationTopRight, cardDesc, cardDescPrefix, cardDescSuffix, cardTitle,
          cardTopAnchor, desc, footerImage, headerImage, title);
    }
    // Example: if card_bg is absent, the earlier lookups pass, id still equals R.id.card_bg, and
    // getResourceName yields its package-qualified name of the form package:id/card_bg for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and both inflate overloads pass it
    // on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

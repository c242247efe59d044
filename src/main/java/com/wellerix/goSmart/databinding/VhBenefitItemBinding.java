/*
 * Turns the vh_benefit_item layout into a LinearLayoutCompat root with seven required children:
 * four AppCompatTextViews, one AppCompatImageView and two LinearLayoutCompat panels. inflate
 * creates the tree, attaches it only on request, and passes the root to bind. bind resolves the
 * children in field order: count, desc, icon, mainCard, name, tagPanel, used. It throws at the
 * first one it cannot find, so a successful bind guarantees all seven. The root and mainCard are
 * different views, since mainCard is found by id below the root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class VhBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Found by lookup under the root, so it is a descendant container, never the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayoutCompat mainCard;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat tagPanel;

  @NonNull
  public final AppCompatTextView used;

  private VhBenefitItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat mainCard,
      @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat tagPanel,
      @NonNull AppCompatTextView used) {
    this.rootView = rootView;
    this.count = count;
    this.desc = desc;
    this.icon = icon;
    this.mainCard = mainCard;
    this.name = name;
    this.tagPanel = tagPanel;
    this.used = used;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attaching is left to the flag
    // check.
    View root = inflater.inflate(R.layout.vh_benefit_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhBenefitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.count;
      // Each lookup searches the descendants of rootView. A child nested inside mainCard or
      // tagPanel is still found.
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainCard;
      // A view with this id that is not a LinearLayoutCompat makes the assignment throw
      // ClassCastException rather than reach the break.
      LinearLayoutCompat mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tagPanel;
      LinearLayoutCompat tagPanel = ViewBindings.findChildViewById(rootView, id);
      if (tagPanel == null) {
        break missingId;
      }

      id = R.id.used;
      // used is the last check. For example, if count through tagPanel are found but used is not,
      // all six found views are dropped and the message names used.
      AppCompatTextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root class throws
      // ClassCastException.
      return new VhBenefitItemBinding((LinearLayoutCompat) rootView, count, desc, icon, mainCard,
          name, tagPanel, used);
    }
    // Only the first missing id is reported, so fixing one missing child can reveal the next on a
    // later bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

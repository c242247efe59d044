/*
 * Binds the fragment_s2g_renting_action layout, which holds four parallel entries, to sixteen
 * final fields plus a private root. Each entry is a LinearLayoutCompat container with a
 * RoundImageView background, an image icon and a text title. Both inflate overloads feed the new
 * root to bind. bind resolves all sixteen ids in order, item1 through item4, and builds the
 * binding only if every one is found. Callers then reach each entry through its numbered fields;
 * for example, item3Title is the title of the third entry.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.RoundImageView;

public final class FragmentS2gRentingActionBinding implements ViewBinding {
  /**
   * This root is kept private and returned by getRoot. The cast in bind requires the top element
   * of fragment_s2g_renting_action to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the container of the first entry. item2, item3 and item4 follow the same four-field
   * pattern with the same view classes, so code that handles one entry can be repeated for each
   * index.
   */
  @NonNull
  public final LinearLayoutCompat item1;

  /**
   * RoundImageView comes from the commonbase view package. bind casts to it, so a plain ImageView
   * under this id throws ClassCastException.
   */
  @NonNull
  public final RoundImageView item1Background;

  @NonNull
  public final AppCompatImageView item1Icon;

  @NonNull
  public final AppCompatTextView item1Title;

  @NonNull
  public final LinearLayoutCompat item2;

  @NonNull
  public final RoundImageView item2Background;

  @NonNull
  public final AppCompatImageView item2Icon;

  @NonNull
  public final AppCompatTextView item2Title;

  @NonNull
  public final LinearLayoutCompat item3;

  @NonNull
  public final RoundImageView item3Background;

  @NonNull
  public final AppCompatImageView item3Icon;

  @NonNull
  public final AppCompatTextView item3Title;

  @NonNull
  public final LinearLayoutCompat item4;

  @NonNull
  public final RoundImageView item4Background;

  @NonNull
  public final AppCompatImageView item4Icon;

  @NonNull
  public final AppCompatTextView item4Title;

  /**
   * The parameter order must match the call at the end of bind. Many arguments share a type, so
   * swapping two of the same class would still compile but would put the wrong view in a field.
   */
  private FragmentS2gRentingActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat item1, @NonNull RoundImageView item1Background,
      @NonNull AppCompatImageView item1Icon, @NonNull AppCompatTextView item1Title,
      @NonNull LinearLayoutCompat item2, @NonNull RoundImageView item2Background,
      @NonNull AppCompatImageView item2Icon, @NonNull AppCompatTextView item2Title,
      @NonNull LinearLayoutCompat item3, @NonNull RoundImageView item3Background,
      @NonNull AppCompatImageView item3Icon, @NonNull AppCompatTextView item3Title,
      @NonNull LinearLayoutCompat item4, @NonNull RoundImageView item4Background,
      @NonNull AppCompatImageView item4Icon, @NonNull AppCompatTextView item4Title) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item1Background = item1Background;
    this.item1Icon = item1Icon;
    this.item1Title = item1Title;
    this.item2 = item2;
    this.item2Background = item2Background;
    this.item2Icon = item2Icon;
    this.item2Title = item2Title;
    this.item3 = item3;
    this.item3Background = item3Background;
    this.item3Icon = item3Icon;
    this.item3Title = item3Title;
    this.item4 = item4;
    this.item4Background = item4Background;
    this.item4Icon = item4Icon;
    this.item4Title = item4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received, typed as ConstraintLayout rather than View, so
    // callers can use the layout's own methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentS2gRentingActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentS2gRentingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root and not parent. Passing parent
    // still gives the root layout params that match that container.
    View root = inflater.inflate(R.layout.fragment_s2g_renting_action, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2gRentingActionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // There are sixteen lookups, each guarded the same way. Any null from ViewBindings.findChildViewById jumps past the
    // constructor call to the throw below, with id still naming the view that failed.
    missingId: {
      // The lookups go entry by entry: container, background, icon, title, then the next entry.
      // For example, if item2Icon is missing, the six views before it have already been found but
      // are dropped, and the message names item2Icon.
      id = R.id.item1;
      LinearLayoutCompat item1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item1Background;
      RoundImageView item1Background = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (item1Background == null) {
        break missingId;
      }

      id = R.id.item1Icon;
      AppCompatImageView item1Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (item1Icon == null) {
        break missingId;
      }

      id = R.id.item1Title;
      AppCompatTextView item1Title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayoutCompat item2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item2Background;
      RoundImageView item2Background = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (item2Background == null) {
        break missingId;
      }

      id = R.id.item2Icon;
      AppCompatImageView item2Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (item2Icon == null) {
        break missingId;
      }

      id = R.id.item2Title;
      AppCompatTextView item2Title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (item2Title == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayoutCompat item3 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item3Background;
      RoundImageView item3Background = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (item3Background == null) {
        break missingId;
      }

      id = R.id.item3Icon;
      AppCompatImageView item3Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (item3Icon == null) {
        break missingId;
      }

      id = R.id.item3Title;
      AppCompatTextView item3Title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (item3Title == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayoutCompat item4 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item4Background;
      RoundImageView item4Background = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (item4Background == null) {
        break missingId;
      }

      id = R.id.item4Icon;
      AppCompatImageView item4Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (item4Icon == null) {
        break missingId;
      }

      id = R.id.item4Title;
      AppCompatTextView item4Title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (item4Title == null) {
        break missingId;
      }

      // This line is reached only when all sixteen locals are non-null. The root cast here is the
      // last point where the call can fail, with ClassCastException.
      return new FragmentS2gRentingActionBinding((ConstraintLayout) rootView, item1,
          item1Background, item1Icon, item1Title, item2, item2Background, item2Icon, item2Title,
          item3, item3Background, item3Icon, item3Title, item4, item4Background, item4Icon,
          item4Title);
    }
    // Turns the id left by the failing step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

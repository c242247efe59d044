/*
 * Binds the views of the widget_cp_input_view layout. The inflate method adds that layout's views
 * into a caller-supplied parent and then binds the parent itself. The bind method resolves eight
 * child views by id, in a fixed order, into public final fields. Callers then reach the input
 * widgets, label and icons through those fields instead of looking them up again. If any of the
 * eight ids cannot be found, construction stops and the exception message names the first missing
 * id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetCpInputViewBinding implements ViewBinding {
  /**
   * Whatever view bind was given. When the binding comes from inflate, this is the caller's parent
   * group and not a separate layout root, so getRoot hands back that same parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final LinearLayoutCompat labelLayout;

  @NonNull
  public final AppCompatImageView prefixIcon;

  @NonNull
  public final AppCompatTextView requiredStar;

  @NonNull
  public final AppCompatImageView suffixIcon;

  private WidgetCpInputViewBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText editText, @NonNull AppCompatTextView helperText,
      @NonNull AppCompatTextView label, @NonNull LinearLayoutCompat labelLayout,
      @NonNull AppCompatImageView prefixIcon, @NonNull AppCompatTextView requiredStar,
      @NonNull AppCompatImageView suffixIcon) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
    this.helperText = helperText;
    this.label = label;
    this.labelLayout = labelLayout;
    this.prefixIcon = prefixIcon;
    this.requiredStar = requiredStar;
    this.suffixIcon = suffixIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag here. The two-argument LayoutInflater.inflate call attaches
   * the inflated views to parent, so the views to bind end up inside parent and bind is run on
   * parent.
   */
  @NonNull
  public static WidgetCpInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent". The layout can only be placed
    // into an existing group, so inflation cannot go ahead without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_cp_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCpInputViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. On a failed lookup the code after the
    // labeled block reads it to report which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. Because id is
    // reassigned right before each lookup, it still holds the first id that failed. For example,
    // if container is found but editText is not, id equals R.id.editText and the message names
    // editText.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.helperText;
      AppCompatTextView helperText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayoutCompat labelLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.prefixIcon;
      AppCompatImageView prefixIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (prefixIcon == null) {
        break missingId;
      }

      id = R.id.requiredStar;
      AppCompatTextView requiredStar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (requiredStar == null) {
        break missingId;
      }

      id = R.id.suffixIcon;
      AppCompatImageView suffixIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (suffixIcon == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null views, so every @NonNull
      // field gets a real view.
      return new WidgetCpInputViewBinding(rootView, container, editText, helperText, label,
          labelLayout, prefixIcon, requiredStar, suffixIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

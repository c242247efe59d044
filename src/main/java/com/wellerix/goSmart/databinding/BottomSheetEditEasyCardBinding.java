/*
 * Binds the bottom sheet layout used to edit an EasyCard entry. inflate creates the tree from
 * R.layout.bottom_sheet_edit_easy_card and funnels it through bind. bind resolves the action
 * button, the check icon and its panel, and two CPEditTextItemView fields for name and number. Its
 * NullPointerException names the first of these that is absent. The resulting binding keeps the
 * LinearLayoutCompat root and the five children in final fields for the caller.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;

public final class BottomSheetEditEasyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton action;

  /**
   * The check image sits inside checkPanel in the lookup list; both are required independently, so
   * missing either one fails bind.
   */
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final LinearLayoutCompat checkPanel;

  @NonNull
  public final CPEditTextItemView name;

  @NonNull
  public final CPEditTextItemView number;

  private BottomSheetEditEasyCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatImageView check,
      @NonNull LinearLayoutCompat checkPanel, @NonNull CPEditTextItemView name,
      @NonNull CPEditTextItemView number) {
    this.rootView = rootView;
    this.action = action;
    this.check = check;
    this.checkPanel = checkPanel;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditEasyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps only the layout params declared in its own
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditEasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so passing parent with attachToParent false still
    // yields a detached root that has the parent's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_easy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditEasyCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkPanel;
      LinearLayoutCompat checkPanel = ViewBindings.findChildViewById(rootView, id);
      if (checkPanel == null) {
        break missingId;
      }

      id = R.id.name;
      // Both name and number are CPEditTextItemView; a view of another class under these ids
      // throws ClassCastException on assignment instead of reaching the null check.
      CPEditTextItemView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      CPEditTextItemView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Every constructor argument is non-null at this point, because each lookup above would have
      // broken out otherwise.
      return new BottomSheetEditEasyCardBinding((LinearLayoutCompat) rootView, action, check,
          checkPanel, name, number);
    }
    // Example: a layout missing only number passes four lookups, breaks with id set to
    // R.id.number, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the edit-name activity layout into a save button, the name input (a CPInputView), a
 * NavigationBarLarge and an image view, all beneath a ConstraintLayout root. bind looks up the
 * four children by id in that order, throws a NullPointerException naming the first absent one,
 * and otherwise hands them to the private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.input.CPInputView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Typed as CPInputView, so the layout's view with id name must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final CPInputView name;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatImageView yulonMark;

  private ActivityEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CPInputView name,
      @NonNull NavigationBarLarge navigation, @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.name = name;
    this.navigation = navigation;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root; attachment, if asked for, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Only the first absent id is reported; if btn_save is missing, the lookups for name,
    // navigation and yulonMark never run.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.name;
      CPInputView name = (CPInputView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = (NavigationBarLarge) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.yulonMark;
      AppCompatImageView yulonMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast here runs after all four children are found.
      return new ActivityEditNameBinding((ConstraintLayout) rootView, btnSave, name, navigation,
          yulonMark);
    }
    // Converts the failed id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the current-member-level bottom sheet typed access to its views. inflate turns
 * R.layout.bottom_sheet_current_member_level into a view tree and always finishes through bind.
 * bind resolves the done text, the MemberLevelCardView level card and the unlockable-benefits text
 * in that order. It keeps them, with the LinearLayoutCompat root, in final fields that are set
 * once and never reassigned. A layout missing any of the three makes bind throw instead of
 * returning a partly filled binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.user.widget.level.MemberLevelCardView;

public final class BottomSheetCurrentMemberLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final MemberLevelCardView levelCard;

  @NonNull
  public final AppCompatTextView unlockableBenefits;

  private BottomSheetCurrentMemberLevelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView done, @NonNull MemberLevelCardView levelCard,
      @NonNull AppCompatTextView unlockableBenefits) {
    this.rootView = rootView;
    this.done = done;
    this.levelCard = levelCard;
    this.unlockableBenefits = unlockableBenefits;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCurrentMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching. The root then keeps only the layout
    // params its own XML defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCurrentMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, so the parent's layout
    // params still apply when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_current_member_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCurrentMemberLevelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.levelCard;
      // findChildViewById is generic, so a view with this id that is not a MemberLevelCardView
      // fails with ClassCastException on assignment rather than returning null.
      MemberLevelCardView levelCard = ViewBindings.findChildViewById(rootView, id);
      if (levelCard == null) {
        break missingId;
      }

      id = R.id.unlockableBenefits;
      AppCompatTextView unlockableBenefits = ViewBindings.findChildViewById(rootView, id);
      if (unlockableBenefits == null) {
        break missingId;
      }

      return new BottomSheetCurrentMemberLevelBinding((LinearLayoutCompat) rootView, done,
          levelCard, unlockableBenefits);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    // getResourceName turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

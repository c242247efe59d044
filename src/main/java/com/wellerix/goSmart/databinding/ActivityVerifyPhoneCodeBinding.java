/*
 * Binds the verify phone code layout's ConstraintLayout root to eleven typed views: six edit texts
 * code1 to code6, three text views count, error and send, a NavigationBarLarge and an image view
 * yulonMark. inflate creates the tree and passes it to bind, which finds each ID in turn and
 * throws on the first missing one; otherwise it builds an instance whose fields stay fixed and
 * non-null. The six code fields are separate fields rather than a collection, so any handling
 * across them means visiting each field by name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityVerifyPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six AppCompatEditText fields; each of code1 to code6 holds the view with the matching
   * ID.
   */
  @NonNull
  public final AppCompatEditText code1;

  @NonNull
  public final AppCompatEditText code2;

  @NonNull
  public final AppCompatEditText code3;

  @NonNull
  public final AppCompatEditText code4;

  @NonNull
  public final AppCompatEditText code5;

  @NonNull
  public final AppCompatEditText code6;

  /**
   * count, error and send are all AppCompatTextView; the typed assignments in bind throw
   * ClassCastException if the layout declares another class under any of these IDs.
   */
  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityVerifyPhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText code1, @NonNull AppCompatEditText code2,
      @NonNull AppCompatEditText code3, @NonNull AppCompatEditText code4,
      @NonNull AppCompatEditText code5, @NonNull AppCompatEditText code6,
      @NonNull AppCompatTextView count, @NonNull AppCompatTextView error,
      @NonNull NavigationBarLarge navigation, @NonNull AppCompatTextView send,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.count = count;
    this.error = error;
    this.navigation = navigation;
    this.send = send;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_verify_phone_code, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set ahead of each lookup; if code3 and code5 are both missing, the block is left at
      // code3 and that is the name the message reports.
      id = R.id.code1;
      AppCompatEditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      AppCompatEditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      AppCompatEditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      AppCompatEditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      AppCompatEditText code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      AppCompatEditText code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.yulonMark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // The root is cast without a type test: a root type other than ConstraintLayout throws
      // ClassCastException here.
      return new ActivityVerifyPhoneCodeBinding((ConstraintLayout) rootView, code1, code2, code3,
          code4, code5, code6, count, error, navigation, send, yulonMark);
    }
    // Only a break lands here; getResourceName converts id into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

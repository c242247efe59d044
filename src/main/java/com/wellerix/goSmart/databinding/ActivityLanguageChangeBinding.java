/*
 * Binds the language-change layout, whose LinearLayout root holds three ImageViews and three
 * LinearLayouts, one of each per language option. inflate builds
 * R.layout.activity_language_change, and bind looks up all six children by ID before creating the
 * instance. An instance therefore exists only when every child was found. Callers reach the
 * children through the public final fields and getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityLanguageChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChina;

  @NonNull
  public final ImageView ivComplex;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final LinearLayout llLanguageChina;

  @NonNull
  public final LinearLayout llLanguageComplex;

  @NonNull
  public final LinearLayout llLanguageEnglish;

  /**
   * The arguments come in two groups of three sharing a type, so swapping two ImageViews or two
   * LinearLayouts here would still compile but bind the wrong views; keep the order matching the
   * call in bind.
   */
  private ActivityLanguageChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChina,
      @NonNull ImageView ivComplex, @NonNull ImageView ivEnglish,
      @NonNull LinearLayout llLanguageChina, @NonNull LinearLayout llLanguageComplex,
      @NonNull LinearLayout llLanguageEnglish) {
    this.rootView = rootView;
    this.ivChina = ivChina;
    this.ivComplex = ivComplex;
    this.ivEnglish = ivEnglish;
    this.llLanguageChina = llLanguageChina;
    this.llLanguageComplex = llLanguageComplex;
    this.llLanguageEnglish = llLanguageEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done separately so the view passed to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run ivChina, ivComplex, ivEnglish, then the three panels; e.g. if iv_complex and
      // ll_language_english are both absent, only iv_complex is reported.
      id = R.id.iv_china;
      ImageView ivChina = ViewBindings.findChildViewById(rootView, id);
      if (ivChina == null) {
        break missingId;
      }

      id = R.id.iv_complex;
      ImageView ivComplex = ViewBindings.findChildViewById(rootView, id);
      if (ivComplex == null) {
        break missingId;
      }

      id = R.id.iv_english;
      ImageView ivEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.ll_language_china;
      LinearLayout llLanguageChina = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageChina == null) {
        break missingId;
      }

      id = R.id.ll_language_complex;
      LinearLayout llLanguageComplex = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageComplex == null) {
        break missingId;
      }

      id = R.id.ll_language_english;
      LinearLayout llLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageEnglish == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's return type; a layout with a different root type
      // throws ClassCastException.
      return new ActivityLanguageChangeBinding((LinearLayout) rootView, ivChina, ivComplex,
          ivEnglish, llLanguageChina, llLanguageComplex, llLanguageEnglish);
    }
    // id still holds the lookup that failed at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

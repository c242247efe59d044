/*
 * Binds the main layout, whose root is a DrawerLayout, to sixteen child views. They are ten
 * TextView fields, an ImageView, a CircleImageView, a LinearLayout, a RelativeLayout, a
 * LinearLayoutCompat and a RecyclerView. The root is held twice, privately as rootView and
 * publicly as dlNav, and both are the same object. inflate creates the tree and passes it to bind.
 * bind casts the root first, then looks up each child id in order and either builds the binding or
 * throws naming the first absent id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlNav;

  @NonNull
  public final LinearLayoutCompat drawerLayoutTop;

  @NonNull
  public final TextView headerLeftBackBtn;

  @NonNull
  public final TextView headerLeftBtn;

  /**
   * An ImageView, unlike the TextView-typed header fields around it; the cast in bind must match
   * the view class used in the layout.
   */
  @NonNull
  public final ImageView headerRightBtn;

  @NonNull
  public final TextView headerSpecialCarTitle;

  @NonNull
  public final TextView headerSq;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CircleImageView imgPerson;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final RecyclerView rvDrawerlayoutLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealTitle;

  @NonNull
  public final TextView tvTcpState;

  /**
   * Only bind calls this. Ten parameters are TextView, so reordering them still compiles and swaps
   * fields silently. Keep the order aligned with the call in bind.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlNav,
      @NonNull LinearLayoutCompat drawerLayoutTop, @NonNull TextView headerLeftBackBtn,
      @NonNull TextView headerLeftBtn, @NonNull ImageView headerRightBtn,
      @NonNull TextView headerSpecialCarTitle, @NonNull TextView headerSq,
      @NonNull TextView headerTitle, @NonNull CircleImageView imgPerson,
      @NonNull LinearLayout layTitle, @NonNull TextView mainTitle,
      @NonNull RelativeLayout mainTitleLayout, @NonNull RecyclerView rvDrawerlayoutLeft,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRealTitle,
      @NonNull TextView tvTcpState) {
    this.rootView = rootView;
    this.dlNav = dlNav;
    this.drawerLayoutTop = drawerLayoutTop;
    this.headerLeftBackBtn = headerLeftBackBtn;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.headerSpecialCarTitle = headerSpecialCarTitle;
    this.headerSq = headerSq;
    this.headerTitle = headerTitle;
    this.imgPerson = imgPerson;
    this.layTitle = layTitle;
    this.mainTitle = mainTitle;
    this.mainTitleLayout = mainTitleLayout;
    this.rvDrawerlayoutLeft = rvDrawerlayoutLeft;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRealTitle = tvRealTitle;
    this.tvTcpState = tvTcpState;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException here instead of reaching the missing-id path. It also guarantees a
      // ViewGroup, which findChildViewById needs in order to search children at all.
      DrawerLayout dlNav = (DrawerLayout) rootView;

      // id is reassigned before each lookup, so after a break it names the failed view. For
      // example, with tv_name and tv_phone both absent, tv_name is reported because it is checked
      // first.
      id = R.id.drawerLayout_top;
      // findChildViewById searches each child's subtree in order and returns the first match. The
      // root's own id is therefore never matched, and with duplicate ids the earliest child
      // subtree wins.
      LinearLayoutCompat drawerLayoutTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutTop == null) {
        break missingId;
      }

      id = R.id.header_left_back_btn;
      // A TextView cast also accepts subclasses such as AppCompatTextView, so the layout may use
      // either.
      TextView headerLeftBackBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackBtn == null) {
        break missingId;
      }

      id = R.id.header_left_btn;
      TextView headerLeftBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      ImageView headerRightBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.header_special_car_title;
      TextView headerSpecialCarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSpecialCarTitle == null) {
        break missingId;
      }

      id = R.id.header_sq;
      TextView headerSq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSq == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.img_person;
      CircleImageView imgPerson = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      RelativeLayout mainTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_drawerlayout_left;
      RecyclerView rvDrawerlayoutLeft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDrawerlayoutLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_title;
      TextView tvRealTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealTitle == null) {
        break missingId;
      }

      id = R.id.tv_tcp_state;
      TextView tvTcpState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTcpState == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in dlNav.
      return new ActivityMainBinding((DrawerLayout) rootView, dlNav, drawerLayoutTop,
          headerLeftBackBtn, headerLeftBtn, headerRightBtn, headerSpecialCarTitle, headerSq,
          headerTitle, imgPerson, layTitle, mainTitle, mainTitleLayout, rvDrawerlayoutLeft, tvName,
          tvPhone, tvRealTitle, tvTcpState);
    }
    // getResourceName returns the package:type/entry form. An id not present in these resources
    // throws Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

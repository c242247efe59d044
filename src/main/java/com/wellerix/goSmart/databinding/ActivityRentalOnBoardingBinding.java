/*
 * Binds the rental onboarding screen layout, exposing its go button, page indicator, skip label,
 * looping pager and the root layout itself as typed fields. The inflate overloads build the tree
 * and call bind, which finds each child by ID, throws on the first one missing, and otherwise
 * constructs the binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityRentalOnBoardingBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore separates it from the public rootView field, which
   * holds the same RelativeLayout.
   */
  private final RelativeLayout rootView_;

  public final Button btnGo;

  public final DotsIndicator indicator;

  /**
   * Set in bind by casting the root itself, so it is the same instance getRoot returns rather than
   * a separate child.
   */
  public final RelativeLayout rootView;

  public final TextView tvSkip;

  public final LoopingViewPager viewpager;

  private ActivityRentalOnBoardingBinding(RelativeLayout rootView_,
      Button btnGo, DotsIndicator indicator, RelativeLayout rootView,
      TextView tvSkip, LoopingViewPager viewpager) {
    this.rootView_ = rootView_;
    this.btnGo = btnGo;
    this.indicator = indicator;
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ActivityRentalOnBoardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent makes parent.addView throw NullPointerException.
   */
  public static ActivityRentalOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to RelativeLayout happens after btn_go and indicator are found, so a root
   * of another type fails with ClassCastException before tv_skip and viewpager are looked up.
   */
  public static ActivityRentalOnBoardingBinding bind(View rootView) {
    // Every child view is required; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view bind was given.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The same root object fills both rootView_ and rootView.
      return new ActivityRentalOnBoardingBinding((RelativeLayout) rootView, btnGo, indicator, root,
          tvSkip, viewpager);
    }
    // id holds the ID of the lookup that failed, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the regular coupon row of the dialog: a CardView root with eight required children, from
 * border and check through the discount texts to time and title. Callers either go through
 * inflate, which creates the view tree and hands it to bind, or call bind directly on an existing
 * root. bind resolves the children in a fixed order, each only after the previous one was found.
 * The binding is built only when every child is present, and getRoot returns the CardView.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhCouponDialogNormalBinding implements ViewBinding {
    /**
     * border and leftBg are typed as plain View, so any view class with those ids satisfies bind
     * without a cast.
     */
    public final View border;
    public final AppCompatImageView check;
    public final ConstraintLayout container;
    public final AppCompatTextView discount;
    public final AppCompatTextView discountTitle;
    public final AppCompatTextView discountUnit;
    public final View leftBg;
    private final CardView rootView;
    public final AppCompatTextView time;
    public final AppCompatTextView title;

    private WidgetVhCouponDialogNormalBinding(CardView rootView, View border, AppCompatImageView check, ConstraintLayout container, AppCompatTextView discount, AppCompatTextView discountTitle, AppCompatTextView discountUnit, View leftBg, AppCompatTextView time, AppCompatTextView title) {
        this.rootView = rootView;
        this.border = border;
        this.check = check;
        this.container = container;
        this.discount = discount;
        this.discountTitle = discountTitle;
        this.discountUnit = discountUnit;
        this.leftBg = leftBg;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static WidgetVhCouponDialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetVhCouponDialogNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater gets parent only for layout params. Attaching is done below and needs a
        // non-null parent when attachToRoot is true.
        View root = inflater.inflate(R.layout.widget_vh_coupon_dialog_normal, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVhCouponDialogNormalBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so the exception names the first child that is
        // missing. For example, if discount_unit is absent, id is set to R.id.discount_unit and
        // that lookup returns null. left_bg, time and title are then never searched, and control
        // falls through to the throw.
        int id = R.id.border;
        View border = ViewBindings.findChildViewById(rootView, R.id.border);
        if (border != null) {
            id = R.id.check;
            AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.check);
            if (check != null) {
                id = R.id.container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
                if (container != null) {
                    id = R.id.discount;
                    AppCompatTextView discount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.discount);
                    if (discount != null) {
                        id = R.id.discount_title;
                        AppCompatTextView discountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.discount_title);
                        if (discountTitle != null) {
                            id = R.id.discount_unit;
                            AppCompatTextView discountUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.discount_unit);
                            if (discountUnit != null) {
                                id = R.id.left_bg;
                                View leftBg = ViewBindings.findChildViewById(rootView, R.id.left_bg);
                                if (leftBg != null) {
                                    id = R.id.time;
                                    AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.time);
                                    if (time != null) {
                                        id = R.id.title;
                                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            // The root is cast to CardView only here, after all
                                            // eight children are found. A root of another type
                                            // therefore gives ClassCastException only when the
                                            // layout is otherwise complete.
                                            return new WidgetVhCouponDialogNormalBinding((CardView) rootView, border, check, container, discount, discountTitle, discountUnit, leftBg, time, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the stored id into its resource
        // name for the message, and can itself throw if the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}

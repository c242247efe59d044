/*
 * Binds a coupon dialog row layout rooted in a CardView with three required children: border,
 * check and container. inflate creates the tree from the layout resource and calls bind. bind
 * looks the children up one after another and builds the binding only when all three exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhCouponDialogEmptyBinding implements ViewBinding {
    public final View border;
    public final AppCompatImageView check;
    public final ConstraintLayout container;
    private final CardView rootView;

    private WidgetVhCouponDialogEmptyBinding(CardView rootView, View border, AppCompatImageView check, ConstraintLayout container) {
        this.rootView = rootView;
        this.border = border;
        this.check = check;
        this.container = container;
    }

    @NonNull
    public static WidgetVhCouponDialogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetVhCouponDialogEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.widget_vh_coupon_dialog_empty, parent, false);
        // Attaching is done by hand after inflation, so a null parent with attachToRoot true fails
        // in addView.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVhCouponDialogEmptyBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when one fails the message names that view. If
        // check is missing, for example, the message uses R.id.check and container is never
        // searched.
        int id = R.id.border;
        View border = ViewBindings.findChildViewById(rootView, R.id.border);
        if (border != null) {
            id = R.id.check;
            AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.check);
            if (check != null) {
                id = R.id.container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
                if (container != null) {
                    // The CardView cast happens only after all three children are found. A root of
                    // another type that also lacks a child therefore reports the missing id first.
                    return new WidgetVhCouponDialogEmptyBinding((CardView) rootView, border, check, container);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a separator row in the coupon dialog: a LinearLayoutCompat root holding a single title
 * text view. inflate builds the tree and passes it to bind. bind requires the title child and
 * otherwise throws NullPointerException with its resource name.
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

public final class WidgetVhCouponDialogSeparatorBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatTextView title;

    private WidgetVhCouponDialogSeparatorBinding(LinearLayoutCompat rootView, AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static WidgetVhCouponDialogSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetVhCouponDialogSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is applied by hand after inflation, so it must be paired with a non-null
        // parent.
        View root = inflater.inflate(R.layout.widget_vh_coupon_dialog_separator, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVhCouponDialogSeparatorBinding bind(@NonNull View rootView) {
        // Stored so the failure message can name the title id.
        int id = R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title != null) {
            // The root is cast only after the title is found, so a root that is not a
            // LinearLayoutCompat throws ClassCastException at this point.
            return new WidgetVhCouponDialogSeparatorBinding((LinearLayoutCompat) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}

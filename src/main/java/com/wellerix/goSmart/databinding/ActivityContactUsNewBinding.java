/*
 * Binds the activity_contact_us_new layout, a LinearLayoutCompat root holding one required
 * ProgressWebView with id web; both inflate overloads end in bind, which is the only path to the
 * private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ProgressWebView;

public final class ActivityContactUsNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The web view found under the root; never null because bind throws before construction when
     * it is absent.
     */
    @NonNull
    public final ProgressWebView web;

    private ActivityContactUsNewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ProgressWebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root itself; adding to
        // parent happens next, and only when asked.
        View root = inflater.inflate(R.layout.activity_contact_us_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsNewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.web;
            ProgressWebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // The root cast to LinearLayoutCompat; a layout with another top-level type fails here
            // with ClassCastException.
            return new ActivityContactUsNewBinding((LinearLayoutCompat) rootView, web);
        }
        // Reached only by the break above, with id still set to R.id.web.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

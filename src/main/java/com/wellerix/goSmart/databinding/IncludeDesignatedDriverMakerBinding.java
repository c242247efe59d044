/*
 * Binds the include_designated_driver_maker layout: a LinearLayout root with an image view and a
 * status text view. inflate builds the tree, and bind finds iv_driver_icon and then
 * tv_driver_status. The private constructor stores both once they are present; otherwise bind
 * throws, naming the first id it did not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeDesignatedDriverMakerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDriverIcon;

    @NonNull
    public final TextView tvDriverStatus;

    private IncludeDesignatedDriverMakerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDriverIcon, @NonNull TextView tvDriverStatus) {
        this.rootView = rootView;
        this.ivDriverIcon = ivDriverIcon;
        this.tvDriverStatus = tvDriverStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDesignatedDriverMakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDesignatedDriverMakerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_designated_driver_maker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDesignatedDriverMakerBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id kept for the error.
        int id;
        missingId: {
            // Checked first, so when both ids are absent the message names iv_driver_icon and
            // tv_driver_status is never looked up.
            id = R.id.iv_driver_icon;
            ImageView ivDriverIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDriverIcon == null) {
                break missingId;
            }

            id = R.id.tv_driver_status;
            // The cast to TextView means a view of another class under tv_driver_status throws
            // ClassCastException instead of the missing-view error.
            TextView tvDriverStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDriverStatus == null) {
                break missingId;
            }

            // The root is cast here, after both child lookups, so a root that is not a
            // LinearLayout fails only when both children were found.
            return new IncludeDesignatedDriverMakerBinding((LinearLayout) rootView, ivDriverIcon,
                    tvDriverStatus);
        }
        // Reached only through a break, so id is the child that was missing; getResourceName gives
        // its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

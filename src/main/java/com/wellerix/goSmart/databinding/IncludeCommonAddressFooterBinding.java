/*
 * Binds the include_common_address_footer layout: a LinearLayout root that holds one required
 * LinearLayout under ll_add_more_common_address. inflate builds the tree and hands it to bind,
 * which returns a binding only if that child is present. Otherwise it throws a
 * NullPointerException that names the id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeCommonAddressFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The camelCase form of the id ll_add_more_common_address that bind looks up.
     */
    @NonNull
    public final LinearLayout llAddMoreCommonAddress;

    private IncludeCommonAddressFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAddMoreCommonAddress) {
        this.rootView = rootView;
        this.llAddMoreCommonAddress = llAddMoreCommonAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCommonAddressFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCommonAddressFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_common_address_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCommonAddressFooterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error.
        int id;
        missingId: {
            id = R.id.ll_add_more_common_address;
            // With a single lookup, any missing-view failure reports this id; a view of another
            // class under it throws ClassCastException instead.
            LinearLayout llAddMoreCommonAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAddMoreCommonAddress == null) {
                break missingId;
            }

            // The root and the child must both be LinearLayout; the two casts enforce this.
            return new IncludeCommonAddressFooterBinding((LinearLayout) rootView, llAddMoreCommonAddress);
        }
        // Only reached through the break above, so id is always ll_add_more_common_address here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

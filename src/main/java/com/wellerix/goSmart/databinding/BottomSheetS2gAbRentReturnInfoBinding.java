/*
 * Ties the bottom_sheet_s2g_ab_rent_return_info layout to a LinearLayoutCompat root and four typed
 * children. Both inflate methods produce the root and hand it to bind. bind resolves checkStation,
 * pickupTime, returnType and station in that order. It builds the binding only when all four are
 * found, and otherwise throws, naming the first missing id.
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
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetS2gAbRentReturnInfoBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the four child fields are found in the tree below it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BottomSheetSelectionView checkStation;

    @NonNull
    public final AppCompatTextView pickupTime;

    @NonNull
    public final AppCompatTextView returnType;

    @NonNull
    public final AppCompatTextView station;

    private BottomSheetS2gAbRentReturnInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomSheetSelectionView checkStation, @NonNull AppCompatTextView pickupTime, @NonNull AppCompatTextView returnType, @NonNull AppCompatTextView station) {
        this.rootView = rootView;
        this.checkStation = checkStation;
        this.pickupTime = pickupTime;
        this.returnType = returnType;
        this.station = station;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    public static BottomSheetS2gAbRentReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetS2gAbRentReturnInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root, while a non-null parent
        // still provides layout parameters for it.
        View root = inflater.inflate(R.layout.bottom_sheet_s2g_ab_rent_return_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetS2gAbRentReturnInfoBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the id being looked up, so a break from this block leaves the failing id
        // available for the error message.
        missingId: {
            // First of four lookups; if checkStation is found but pickupTime is not, id holds
            // R.id.pickupTime at the break.
            id = R.id.checkStation;
            BottomSheetSelectionView checkStation = ViewBindings.findChildViewById(rootView, id);
            if (checkStation == null) {
                break missingId;
            }

            id = R.id.pickupTime;
            AppCompatTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
            if (pickupTime == null) {
                break missingId;
            }

            id = R.id.returnType;
            AppCompatTextView returnType = ViewBindings.findChildViewById(rootView, id);
            if (returnType == null) {
                break missingId;
            }

            id = R.id.station;
            AppCompatTextView station = ViewBindings.findChildViewById(rootView, id);
            if (station == null) {
                break missingId;
            }

            // Only reached after all four lookups succeed; the cast needs the root to be a
            // LinearLayoutCompat.
            return new BottomSheetS2gAbRentReturnInfoBinding((LinearLayoutCompat) rootView, checkStation, pickupTime, returnType, station);
        }
        // Resolves the failing id to its resource name, which the exception message then reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Ties the bottom_sheet_s2g_fuel_info layout to a LinearLayoutCompat root and five children: a
 * plain divider View, two HtmlListItemView instances and two BottomSheetSelectionView instances.
 * The inflate methods create the root and pass it to bind. bind looks up divider, portLocation,
 * station, text and tips in that order. It builds the binding only when all five exist, and
 * otherwise throws, naming the first missing id.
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
import com.wellerix.goSmart.landing.ticket.detail.benefit.view.HtmlListItemView;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetS2gFuelInfoBinding implements ViewBinding {
    /**
     * Root returned by getRoot; all five children are found in the tree beneath it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A plain View, so no particular view class is required for this id.
     */
    @NonNull
    public final View divider;

    /**
     * portLocation and text share the HtmlListItemView type; a view of another class under either
     * id fails with ClassCastException when assigned in bind.
     */
    @NonNull
    public final HtmlListItemView portLocation;

    @NonNull
    public final BottomSheetSelectionView station;

    @NonNull
    public final HtmlListItemView text;

    @NonNull
    public final BottomSheetSelectionView tips;

    private BottomSheetS2gFuelInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider, @NonNull HtmlListItemView portLocation, @NonNull BottomSheetSelectionView station, @NonNull HtmlListItemView text, @NonNull BottomSheetSelectionView tips) {
        this.rootView = rootView;
        this.divider = divider;
        this.portLocation = portLocation;
        this.station = station;
        this.text = text;
        this.tips = tips;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetS2gFuelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetS2gFuelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself, and a non-null parent still supplies
        // its layout parameters.
        View root = inflater.inflate(R.layout.bottom_sheet_s2g_fuel_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetS2gFuelInfoBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is left on the failing lookup when control breaks out of this block.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.portLocation;
            HtmlListItemView portLocation = ViewBindings.findChildViewById(rootView, id);
            if (portLocation == null) {
                break missingId;
            }

            id = R.id.station;
            BottomSheetSelectionView station = ViewBindings.findChildViewById(rootView, id);
            if (station == null) {
                break missingId;
            }

            // The local is typed HtmlListItemView, so the result of the lookup is cast to that
            // class when it is assigned.
            id = R.id.text;
            HtmlListItemView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tips;
            BottomSheetSelectionView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // Reached after all five lookups succeed; the root must be a LinearLayoutCompat for
            // this cast.
            return new BottomSheetS2gFuelInfoBinding((LinearLayoutCompat) rootView, divider, portLocation, station, text, tips);
        }
        // For example, with tips absent but the rest present, id is R.id.tips here and the message
        // names tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

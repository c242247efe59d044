/*
 * Ties the bottom_sheet_s2g_cancel_order layout to its LinearLayoutCompat root and three
 * BottomSheetSelectionView children: back, cancelOrder and changeTime. The inflate methods create
 * the root and pass it to bind. bind checks the three ids in order and returns an instance only
 * when all are present, otherwise it throws with the first missing id's name.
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
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetS2gCancelOrderBinding implements ViewBinding {
    /**
     * Root view, also the value of getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BottomSheetSelectionView back;

    @NonNull
    public final BottomSheetSelectionView cancelOrder;

    @NonNull
    public final BottomSheetSelectionView changeTime;

    /**
     * Private; bind is the sole caller, so each field it receives is already known to be non-null.
     */
    private BottomSheetS2gCancelOrderBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomSheetSelectionView back, @NonNull BottomSheetSelectionView cancelOrder, @NonNull BottomSheetSelectionView changeTime) {
        this.rootView = rootView;
        this.back = back;
        this.cancelOrder = cancelOrder;
        this.changeTime = changeTime;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetS2gCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetS2gCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.bottom_sheet_s2g_cancel_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetS2gCancelOrderBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the error path after this block, carrying the current id.
        missingId: {
            // Checked in order back, cancelOrder, changeTime; with back missing, the message names
            // back even if the others are missing too.
            id = R.id.back;
            BottomSheetSelectionView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cancelOrder;
            BottomSheetSelectionView cancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrder == null) {
                break missingId;
            }

            id = R.id.changeTime;
            BottomSheetSelectionView changeTime = ViewBindings.findChildViewById(rootView, id);
            if (changeTime == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayoutCompat, otherwise this cast throws
            // ClassCastException.
            return new BottomSheetS2gCancelOrderBinding((LinearLayoutCompat) rootView, back, cancelOrder, changeTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

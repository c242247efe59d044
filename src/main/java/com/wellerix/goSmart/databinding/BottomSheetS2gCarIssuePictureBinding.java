/*
 * Ties the bottom_sheet_s2g_car_issue_picture layout to its LinearLayoutCompat root and two
 * BottomSheetSelectionView children, gallery and takePhoto. Either inflate method passes the new
 * root to bind, which finds both children by id. It throws a NullPointerException naming the first
 * one it cannot find.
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

public final class BottomSheetS2gCarIssuePictureBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BottomSheetSelectionView gallery;

    @NonNull
    public final BottomSheetSelectionView takePhoto;

    private BottomSheetS2gCarIssuePictureBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomSheetSelectionView gallery, @NonNull BottomSheetSelectionView takePhoto) {
        this.rootView = rootView;
        this.gallery = gallery;
        this.takePhoto = takePhoto;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetS2gCarIssuePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetS2gCarIssuePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_s2g_car_issue_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetS2gCarIssuePictureBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id left on the view that was missing.
        missingId: {
            id = R.id.gallery;
            BottomSheetSelectionView gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            // Reached only after gallery was found, so a failure here always reports takePhoto.
            id = R.id.takePhoto;
            BottomSheetSelectionView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            // Built only once both children exist; the cast requires a LinearLayoutCompat root.
            return new BottomSheetS2gCarIssuePictureBinding((LinearLayoutCompat) rootView, gallery, takePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

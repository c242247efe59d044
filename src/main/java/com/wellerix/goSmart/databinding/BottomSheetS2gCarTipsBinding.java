/*
 * Ties the bottom_sheet_s2g_car_tips layout to its LinearLayoutCompat root, a
 * BottomSheetSelectionView named faq and a LinearLayoutCompat named tipsPanel. The inflate methods
 * build the root and hand it to bind. bind finds faq and then tipsPanel, and throws a
 * NullPointerException naming the first of them that is absent.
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

public final class BottomSheetS2gCarTipsBinding implements ViewBinding {
    /**
     * Root exposed by getRoot; faq and tipsPanel are looked up under it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BottomSheetSelectionView faq;

    @NonNull
    public final LinearLayoutCompat tipsPanel;

    private BottomSheetS2gCarTipsBinding(@NonNull LinearLayoutCompat rootView, @NonNull BottomSheetSelectionView faq, @NonNull LinearLayoutCompat tipsPanel) {
        this.rootView = rootView;
        this.faq = faq;
        this.tipsPanel = tipsPanel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetS2gCarTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetS2gCarTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps bind working on the layout root; attaching happens below, and
        // only with a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_s2g_car_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetS2gCarTipsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits this block with id naming the missing view.
        missingId: {
            id = R.id.faq;
            BottomSheetSelectionView faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            // Reached only when faq exists, so a failure here always reports tipsPanel.
            id = R.id.tipsPanel;
            LinearLayoutCompat tipsPanel = ViewBindings.findChildViewById(rootView, id);
            if (tipsPanel == null) {
                break missingId;
            }

            // Requires both children and a LinearLayoutCompat root, otherwise the cast throws.
            return new BottomSheetS2gCarTipsBinding((LinearLayoutCompat) rootView, faq, tipsPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Ties the bottom_sheet_s2g_estimate_amount layout to its ConstraintLayout root and three
 * children: an S2gAmountDetailView, a plain View called divider and a text view. Both inflate
 * methods pass the inflated root to bind. bind resolves detailView, divider and text in that
 * order. It returns a complete instance or throws with the first missing id's resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.returncar.view.S2gAmountDetailView;

public final class BottomSheetS2gEstimateAmountBinding implements ViewBinding {
    /**
     * Root view, exposed as ConstraintLayout through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final S2gAmountDetailView detailView;

    /**
     * Typed as plain View, so any view carrying this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView text;

    private BottomSheetS2gEstimateAmountBinding(@NonNull ConstraintLayout rootView, @NonNull S2gAmountDetailView detailView, @NonNull View divider, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.detailView = detailView;
        this.divider = divider;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetS2gEstimateAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetS2gEstimateAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the layout root; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_s2g_estimate_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetS2gEstimateAmountBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks here, leaving id on the failing view for the message below.
        missingId: {
            id = R.id.detailView;
            S2gAmountDetailView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Checked last, so it is reported only when detailView and divider were both found.
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casting the root requires it to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new BottomSheetS2gEstimateAmountBinding((ConstraintLayout) rootView, detailView, divider, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

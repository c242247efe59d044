/*
 * Wraps the bottom_sheet_s2g_car_issue_report layout and keeps only its LinearLayoutCompat root,
 * with no child references. Both inflate methods end in bind. bind checks the root for null and
 * casts it, without looking up any ids.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class BottomSheetS2gCarIssueReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Takes only the root, since no child views are kept.
     */
    private BottomSheetS2gCarIssueReportBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetS2gCarIssueReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetS2gCarIssueReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_s2g_car_issue_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetS2gCarIssueReportBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, this explicit check is the only null guard; it
        // throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Nothing under the root is checked; a root of another type throws ClassCastException.
        return new BottomSheetS2gCarIssueReportBinding((LinearLayoutCompat) rootView);
    }
}

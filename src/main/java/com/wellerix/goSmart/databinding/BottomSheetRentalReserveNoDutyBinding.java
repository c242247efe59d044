/*
 * Ties the bottom_sheet_rental_reserve_no_duty layout to typed references for its nine child views
 * and its ConstraintLayout root. Both inflate methods end in bind, and a caller can also pass an
 * already inflated tree straight to bind. bind looks up each child by id in a fixed order. It
 * either builds the object from all of them or throws, naming the first id it could not find, so a
 * returned instance never holds a null view.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetRentalReserveNoDutyBinding implements ViewBinding {
    /**
     * Root of the tree; getRoot returns it, and bind stores exactly the view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view below is assigned once in the constructor and is never null, because bind
     * throws instead of constructing when any lookup fails.
     */
    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView amountTitle;

    @NonNull
    public final AppCompatButton confirm;

    @NonNull
    public final AppCompatTextView foreignerAmount;

    @NonNull
    public final LinearLayoutCompat foreignerDriverPanel;

    @NonNull
    public final LinearLayoutCompat foreignerPanel;

    @NonNull
    public final AppCompatTextView localAmount;

    @NonNull
    public final LinearLayoutCompat localDriverPanel;

    @NonNull
    public final LinearLayoutCompat localPanel;

    /**
     * Private, so bind is the only way to get an instance, which keeps the non-null guarantee on
     * every field.
     */
    private BottomSheetRentalReserveNoDutyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountTitle,
            @NonNull AppCompatButton confirm, @NonNull AppCompatTextView foreignerAmount,
            @NonNull LinearLayoutCompat foreignerDriverPanel,
            @NonNull LinearLayoutCompat foreignerPanel, @NonNull AppCompatTextView localAmount,
            @NonNull LinearLayoutCompat localDriverPanel,
            @NonNull LinearLayoutCompat localPanel) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountTitle = amountTitle;
        this.confirm = confirm;
        this.foreignerAmount = foreignerAmount;
        this.foreignerDriverPanel = foreignerDriverPanel;
        this.foreignerPanel = foreignerPanel;
        this.localAmount = localAmount;
        this.localDriverPanel = localDriverPanel;
        this.localPanel = localPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so the caller has to add getRoot() to a container itself.
     */
    @NonNull
    public static BottomSheetRentalReserveNoDutyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRentalReserveNoDutyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout parameters for the root, and it
        // makes inflate return the layout's own root rather than the parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.bottom_sheet_rental_reserve_no_duty, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRentalReserveNoDutyBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path below, with
        // id still holding the id that failed.
        missingId: {
            // id is overwritten before every lookup, so on failure it names the first missing view
            // in this order: with amount and amountTitle present but confirm absent, id is
            // R.id.confirm when the block is left.
            id = R.id.amount;
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amountTitle;
            AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
            if (amountTitle == null) {
                break missingId;
            }

            id = R.id.confirm;
            AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.foreignerAmount;
            AppCompatTextView foreignerAmount = ViewBindings.findChildViewById(rootView, id);
            if (foreignerAmount == null) {
                break missingId;
            }

            id = R.id.foreignerDriverPanel;
            LinearLayoutCompat foreignerDriverPanel = ViewBindings.findChildViewById(rootView, id);
            if (foreignerDriverPanel == null) {
                break missingId;
            }

            id = R.id.foreignerPanel;
            LinearLayoutCompat foreignerPanel = ViewBindings.findChildViewById(rootView, id);
            if (foreignerPanel == null) {
                break missingId;
            }

            id = R.id.localAmount;
            AppCompatTextView localAmount = ViewBindings.findChildViewById(rootView, id);
            if (localAmount == null) {
                break missingId;
            }

            id = R.id.localDriverPanel;
            LinearLayoutCompat localDriverPanel = ViewBindings.findChildViewById(rootView, id);
            if (localDriverPanel == null) {
                break missingId;
            }

            id = R.id.localPanel;
            LinearLayoutCompat localPanel = ViewBindings.findChildViewById(rootView, id);
            if (localPanel == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new BottomSheetRentalReserveNoDutyBinding((ConstraintLayout) rootView, amount,
                    amountTitle, confirm, foreignerAmount, foreignerDriverPanel, foreignerPanel,
                    localAmount, localDriverPanel, localPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

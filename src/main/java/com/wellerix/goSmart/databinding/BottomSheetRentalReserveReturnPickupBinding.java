/*
 * Ties the bottom_sheet_rental_reserve_return_pickup layout to typed references for seven child
 * views under a LinearLayoutCompat root. Either inflate method inflates the layout and passes its
 * root to bind. bind finds each child by id and returns a fully populated instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.input.CPInputView;

public final class BottomSheetRentalReserveReturnPickupBinding implements ViewBinding {
    /**
     * The inflated root, held as LinearLayoutCompat and exposed through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Non-null once constructed, because bind only calls the constructor after every lookup has
     * succeeded.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView moreContent;

    @NonNull
    public final LinearLayoutCompat moreContentPanel;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final CPInputView pickupLocation;

    @NonNull
    public final CPInputView returnLocation;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Private constructor; instances come only from bind.
     */
    private BottomSheetRentalReserveReturnPickupBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView moreContent,
            @NonNull LinearLayoutCompat moreContentPanel, @NonNull AppCompatTextView name,
            @NonNull CPInputView pickupLocation, @NonNull CPInputView returnLocation,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.moreContent = moreContent;
        this.moreContentPanel = moreContentPanel;
        this.name = name;
        this.pickupLocation = pickupLocation;
        this.returnLocation = returnLocation;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRentalReserveReturnPickupBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRentalReserveReturnPickupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root and not the
        // parent; attaching is handled by the check below.
        View root = inflater.inflate(R.layout.bottom_sheet_rental_reserve_return_pickup, parent, false);
        // parent must be non-null when this flag is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRentalReserveReturnPickupBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup lands after this block, with id identifying the view that
        // was missing.
        missingId: {
            // The lookups run in a fixed order, so when several views are missing only the first
            // one here is reported; if icon exists but moreContent does not, the message names
            // moreContent.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.moreContent;
            AppCompatTextView moreContent = ViewBindings.findChildViewById(rootView, id);
            if (moreContent == null) {
                break missingId;
            }

            id = R.id.moreContentPanel;
            LinearLayoutCompat moreContentPanel = ViewBindings.findChildViewById(rootView, id);
            if (moreContentPanel == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pickupLocation;
            CPInputView pickupLocation = ViewBindings.findChildViewById(rootView, id);
            if (pickupLocation == null) {
                break missingId;
            }

            id = R.id.returnLocation;
            CPInputView returnLocation = ViewBindings.findChildViewById(rootView, id);
            if (returnLocation == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
            // ClassCastException.
            return new BottomSheetRentalReserveReturnPickupBinding((LinearLayoutCompat) rootView,
                    icon, moreContent, moreContentPanel, name, pickupLocation, returnLocation, text
            );
        }
        // Converts the numeric id into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

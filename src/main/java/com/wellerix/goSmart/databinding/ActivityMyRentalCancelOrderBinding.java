/*
 * Binds the activity_my_rental_cancel_order layout to typed references: inflate builds the tree,
 * bind resolves ten required children by id (a button, an edit field with its title view, a
 * NavigationBarLarge and six DeleteAccountReasonView entries), and the private constructor stores
 * them. The root must be a ConstraintLayout, which getRoot returns. The first child bind cannot
 * find stops it with a NullPointerException naming that id, so no partly filled binding is
 * returned.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.personal.activity.profile.delete.reason.view.DeleteAccountReasonView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityMyRentalCancelOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton action;

    @NonNull
    public final AppCompatEditText edit;

    @NonNull
    public final AppCompatTextView editTitle;

    @NonNull
    public final NavigationBarLarge navigation;

    /**
     * reason1 to reason6 share the DeleteAccountReasonView type, and each is resolved from its own
     * id, reason1 through reason6.
     */
    @NonNull
    public final DeleteAccountReasonView reason1;

    @NonNull
    public final DeleteAccountReasonView reason2;

    @NonNull
    public final DeleteAccountReasonView reason3;

    @NonNull
    public final DeleteAccountReasonView reason4;

    @NonNull
    public final DeleteAccountReasonView reason5;

    @NonNull
    public final DeleteAccountReasonView reason6;

    /**
     * Parameters are matched by position, and six share the DeleteAccountReasonView type, so
     * swapping two in the call from bind would still compile yet put entries in the wrong fields;
     * keep this order matching the field list.
     */
    private ActivityMyRentalCancelOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton action, @NonNull AppCompatEditText edit,
            @NonNull AppCompatTextView editTitle, @NonNull NavigationBarLarge navigation,
            @NonNull DeleteAccountReasonView reason1, @NonNull DeleteAccountReasonView reason2,
            @NonNull DeleteAccountReasonView reason3, @NonNull DeleteAccountReasonView reason4,
            @NonNull DeleteAccountReasonView reason5, @NonNull DeleteAccountReasonView reason6) {
        this.rootView = rootView;
        this.action = action;
        this.edit = edit;
        this.editTitle = editTitle;
        this.navigation = navigation;
        this.reason1 = reason1;
        this.reason2 = reason2;
        this.reason3 = reason3;
        this.reason4 = reason4;
        this.reason5 = reason5;
        this.reason6 = reason6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyRentalCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRentalCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root that parent's layout params, while passing false
        // leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_my_rental_cancel_order, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRentalCancelOrderBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in field order and the first null breaks out, so with several ids
            // missing only the earliest in this order is named.
            id = R.id.action;
            AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.edit;
            // The view found is cast to the declared type, so a view of another class under the
            // edit id throws ClassCastException rather than the missing-view message.
            AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.editTitle;
            AppCompatTextView editTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTitle == null) {
                break missingId;
            }

            id = R.id.navigation;
            NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.reason1;
            DeleteAccountReasonView reason1 = ViewBindings.findChildViewById(rootView, id);
            if (reason1 == null) {
                break missingId;
            }

            id = R.id.reason2;
            DeleteAccountReasonView reason2 = ViewBindings.findChildViewById(rootView, id);
            if (reason2 == null) {
                break missingId;
            }

            id = R.id.reason3;
            DeleteAccountReasonView reason3 = ViewBindings.findChildViewById(rootView, id);
            if (reason3 == null) {
                break missingId;
            }

            id = R.id.reason4;
            DeleteAccountReasonView reason4 = ViewBindings.findChildViewById(rootView, id);
            if (reason4 == null) {
                break missingId;
            }

            id = R.id.reason5;
            DeleteAccountReasonView reason5 = ViewBindings.findChildViewById(rootView, id);
            if (reason5 == null) {
                break missingId;
            }

            id = R.id.reason6;
            DeleteAccountReasonView reason6 = ViewBindings.findChildViewById(rootView, id);
            if (reason6 == null) {
                break missingId;
            }

            // Reached only when all ten lookups pass; the cast to ConstraintLayout comes last, so
            // a root of another type throws ClassCastException only after every child was found.
            return new ActivityMyRentalCancelOrderBinding((ConstraintLayout) rootView, action, edit,
                    editTitle, navigation, reason1, reason2, reason3, reason4, reason5, reason6);
        }
        // Example: if reason4 is missing, the seven lookups before it pass, id holds R.id.reason4,
        // and the message is the fixed prefix followed by that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

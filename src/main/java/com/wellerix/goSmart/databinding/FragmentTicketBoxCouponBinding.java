/*
 * Holds typed references to the six required child views of the fragment_ticket_box_coupon layout,
 * among them two RecyclerViews, a SwipeRefreshLayout and an AppCompatButton. Both inflate
 * overloads turn the layout into a view tree and hand its root to bind. bind can also be called
 * directly on a root inflated elsewhere; it resolves each view by ID and builds the binding
 * through the private constructor. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class FragmentTicketBoxCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All six public fields are final and non-null once constructed, because bind throws before
     * reaching the constructor if any lookup fails.
     */
    @NonNull
    public final LinearLayoutCompat empty;

    @NonNull
    public final AppCompatButton login;

    @NonNull
    public final LinearLayoutCompat loginPanel;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerTag;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private FragmentTicketBoxCouponBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull LinearLayoutCompat empty, @NonNull AppCompatButton login,
                                           @NonNull LinearLayoutCompat loginPanel,
                                           @NonNull RecyclerView recycler,
                                           @NonNull RecyclerView recyclerTag,
                                           @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.empty = empty;
        this.login = login;
        this.loginPanel = loginPanel;
        this.recycler = recycler;
        this.recyclerTag = recyclerTag;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketBoxCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketBoxCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent,
        // which is what bind needs; attachment is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_ticket_box_coupon, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketBoxCouponBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so a break from the labeled block leaves the
        // failing ID behind for the error message.
        int id;
        // Lookups run in field order and end at the first null. If recycler is missing, empty,
        // login and loginPanel are found, id stays R.id.recycler, and recyclerTag and swipeLayout
        // are never checked.
        missingId: {
            id = R.id.empty;
            LinearLayoutCompat empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.login;
            AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.loginPanel;
            LinearLayoutCompat loginPanel = ViewBindings.findChildViewById(rootView, id);
            if (loginPanel == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recyclerTag;
            RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTag == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentTicketBoxCouponBinding((ConstraintLayout) rootView, empty, login,
                    loginPanel, recycler, recyclerTag, swipeLayout);
        }
        // Converts the failing integer ID into its resource name so the NullPointerException
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes typed references to the six required child views of the fragment_ticket_box_rental
 * layout. It uses the same IDs and view types as the coupon binding: two RecyclerViews, a
 * SwipeRefreshLayout, an AppCompatButton and two LinearLayoutCompat containers. The
 * single-argument inflate delegates to the three-argument one, which inflates the layout and
 * optionally adds it to a parent before calling bind. bind resolves every view by ID in order and
 * either returns a new binding or throws naming the first missing ID.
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

public final class FragmentTicketBoxRentalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and non-null, since bind only reaches the constructor after all
     * six lookups return a view.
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

    private FragmentTicketBoxRentalBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentTicketBoxRentalBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attachment is used here; the returned root is not yet in any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketBoxRentalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through inflate would return parent rather than the layout root, so attachment
        // is done separately and bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_ticket_box_rental, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketBoxRentalBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that it names the view being searched for when the
        // labeled block is left early.
        int id;
        // The first null ends the search. If only swipeLayout is absent, the five earlier lookups
        // succeed and id remains R.id.swipeLayout for the exception.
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

            // Only reached after all six lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new FragmentTicketBoxRentalBinding((ConstraintLayout) rootView, empty, login,
                    loginPanel, recycler, recyclerTag, swipeLayout);
        }
        // Builds the message from the resource name of the failing ID rather than its raw integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_credit_card layout: a ConstraintLayout root with five required views found by
 * id, namely two layouts, a NavigationBar, a RecyclerView and a SwipeRefreshLayout. Both inflate
 * overloads inflate unattached and end in bind, the only caller of the private constructor, so a
 * returned binding has every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityCreditCardBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Also a ConstraintLayout, but a child found by R.id.addNew, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout addNew;

    @NonNull
    public final LinearLayoutCompat empty;

    @NonNull
    public final NavigationBar navigation;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the references only; bind has done all checks before calling it.
     */
    private ActivityCreditCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addNew, @NonNull LinearLayoutCompat empty,
            @NonNull NavigationBar navigation, @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.addNew = addNew;
        this.empty = empty;
        this.navigation = navigation;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when given, it shapes the root's
     * layout params even if the root is not added to it.
     */
    @NonNull
    public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root; with true it would return
        // parent, and the lookups in bind would run against the wrong view.
        View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before the search keeps it equal to the view being looked for, so a break
            // carries the right id to the error path; e.g. if recycler is absent, the message
            // names recycler even if swipeRefresh is absent too.
            id = R.id.addNew;
            ConstraintLayout addNew = ViewBindings.findChildViewById(rootView, id);
            if (addNew == null) {
                break missingId;
            }

            id = R.id.empty;
            LinearLayoutCompat empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.navigation;
            NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // All five found; the cast fails with ClassCastException if the root isn't a
            // ConstraintLayout.
            return new ActivityCreditCardBinding((ConstraintLayout) rootView, addNew, empty,
                    navigation, recycler, swipeRefresh);
        }
        // Turns the first missing id into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_ticket_box_promotion layout to typed references for its three required child
 * views: a LinearLayoutCompat, a ViewPager2 and a RecyclerView. inflate produces the view tree and
 * passes its root to bind. bind finds each view by ID and constructs the binding, throwing as soon
 * as any view is absent. getRoot returns the ConstraintLayout at the top of the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;

public final class FragmentTicketBoxPromotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are final and assigned only from successful lookups in bind.
     */
    @NonNull
    public final LinearLayoutCompat empty;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView recyclerTag;

    private FragmentTicketBoxPromotionBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull LinearLayoutCompat empty, @NonNull ViewPager2 pager,
                                              @NonNull RecyclerView recyclerTag) {
        this.rootView = rootView;
        this.empty = empty;
        this.pager = pager;
        this.recyclerTag = recyclerTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketBoxPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; adding getRoot() to a container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketBoxPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns this layout's root, not parent; parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_ticket_box_promotion, parent, false);
        // A null parent with attachToParent set to true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketBoxPromotionBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up. If pager is null, empty has already been found and id
        // equals R.id.pager for the message below.
        int id;
        missingId: {
            id = R.id.empty;
            LinearLayoutCompat empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.recyclerTag;
            RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTag == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new FragmentTicketBoxPromotionBinding((ConstraintLayout) rootView, empty, pager,
                    recyclerTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

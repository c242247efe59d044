/*
 * Gives typed access to the three child views of the header_vh_item_branch layout: an image view
 * under add and two text views under name and title, all inside a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind looks up each id in order and either constructs the
 * binding with all three views or throws, naming the first id it did not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class HeaderVhItemBranchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView add;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView title;

    private HeaderVhItemBranchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView add, @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.add = add;
        this.name = name;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderVhItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderVhItemBranchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_vh_item_branch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderVhItemBranchBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id kept for the error.
        int id;
        missingId: {
            // Checked first, so if add and title are both absent the error names add and title is
            // never looked up.
            id = R.id.add;
            AppCompatImageView add = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; a root of another class fails with
            // ClassCastException, and no binding is made.
            return new HeaderVhItemBranchBinding((ConstraintLayout) rootView, add, name, title);
        }
        // id holds the last value assigned before the break, which is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

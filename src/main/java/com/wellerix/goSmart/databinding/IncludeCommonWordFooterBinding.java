/*
 * Binds the include_common_word_footer layout, whose root is a SwipeLayout that holds a
 * RelativeLayout and two text views. bind exposes the root twice, through getRoot and as
 * commonWordsListItem. It then looks up rl_root, tv_common_word_title and tv_note in that order,
 * throwing with the name of the first one that is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.swipe.SwipeLayout;

public final class IncludeCommonWordFooterBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    /**
     * Set from the same root view as rootView, so this field and getRoot give the same SwipeLayout
     * and changes through either affect one view.
     */
    @NonNull
    public final SwipeLayout commonWordsListItem;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvCommonWordTitle;

    @NonNull
    public final TextView tvNote;

    private IncludeCommonWordFooterBinding(@NonNull SwipeLayout rootView,
            @NonNull SwipeLayout commonWordsListItem, @NonNull RelativeLayout rlRoot,
            @NonNull TextView tvCommonWordTitle, @NonNull TextView tvNote) {
        this.rootView = rootView;
        this.commonWordsListItem = commonWordsListItem;
        this.rlRoot = rlRoot;
        this.tvCommonWordTitle = tvCommonWordTitle;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCommonWordFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCommonWordFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_common_word_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCommonWordFooterBinding bind(@NonNull View rootView) {
        // Cast before any child lookup, so a root that is not a SwipeLayout throws
        // ClassCastException even when all the children are present. No null check is done because
        // the root itself is used, not a looked-up child.
        SwipeLayout commonWordsListItem = (SwipeLayout) rootView;
        // The first missing view breaks out of the block with its id kept for the error.
        int id;
        missingId: {
            // Checked first, so if rl_root and tv_note are both absent the message names rl_root.
            id = R.id.rl_root;
            RelativeLayout rlRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_common_word_title;
            TextView tvCommonWordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommonWordTitle == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so the first two arguments are the
            // same instance.
            return new IncludeCommonWordFooterBinding((SwipeLayout) rootView, commonWordsListItem,
                    rlRoot, tvCommonWordTitle, tvNote);
        }
        // id is the first of the three children that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

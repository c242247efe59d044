/*
 * Gives typed access to a footer item layout made of a RelativeLayout root and one title TextView.
 * Both inflate overloads build the tree from the layout resource and pass it to bind. bind casts
 * the root, looks up the title among its children and throws if the title is missing. The
 * resulting object holds the root twice, as rootView and as commonWordsHorizontalListItem.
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

public final class WidgetVhCommonWordHorizontalFooterItemBinding implements ViewBinding {
    /**
     * Holds the same RelativeLayout as rootView, since bind passes the cast root for both.
     */
    public final RelativeLayout commonWordsHorizontalListItem;
    private final RelativeLayout rootView;
    public final TextView tvCommonWordTitle;

    private WidgetVhCommonWordHorizontalFooterItemBinding(RelativeLayout rootView, RelativeLayout commonWordsHorizontalListItem, TextView tvCommonWordTitle) {
        this.rootView = rootView;
        this.commonWordsHorizontalListItem = commonWordsHorizontalListItem;
        this.tvCommonWordTitle = tvCommonWordTitle;
    }

    @NonNull
    public static WidgetVhCommonWordHorizontalFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetVhCommonWordHorizontalFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches here, and a non-null parent only supplies layout params.
        // Attaching happens below, so attachToRoot true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.widget_vh_common_word_horizontal_footer_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVhCommonWordHorizontalFooterItemBinding bind(@NonNull View rootView) {
        // The root is cast rather than looked up by id, so a root of another type throws
        // ClassCastException.
        RelativeLayout commonWordsHorizontalListItem = (RelativeLayout) rootView;
        int id = R.id.tv_common_word_title;
        TextView tvCommonWordTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_common_word_title);
        if (tvCommonWordTitle != null) {
            return new WidgetVhCommonWordHorizontalFooterItemBinding(commonWordsHorizontalListItem, commonWordsHorizontalListItem, tvCommonWordTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

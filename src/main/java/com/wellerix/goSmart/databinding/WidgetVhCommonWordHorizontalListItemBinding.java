/*
 * Gives typed access to a horizontal list item layout whose root is a LinearLayout containing a
 * title TextView. The inflate overloads create the view tree and delegate to bind. bind casts the
 * root, finds the title by id and throws NullPointerException naming that id if it is absent.
 * getRoot then returns the same LinearLayout that llCommonWordContainer exposes.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhCommonWordHorizontalListItemBinding implements ViewBinding {
    /**
     * Same instance as rootView, because bind supplies the cast root for both parameters.
     */
    public final LinearLayout llCommonWordContainer;
    private final LinearLayout rootView;
    public final TextView tvCommonWordTitle;

    private WidgetVhCommonWordHorizontalListItemBinding(LinearLayout rootView, LinearLayout llCommonWordContainer, TextView tvCommonWordTitle) {
        this.rootView = rootView;
        this.llCommonWordContainer = llCommonWordContainer;
        this.tvCommonWordTitle = tvCommonWordTitle;
    }

    @NonNull
    public static WidgetVhCommonWordHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetVhCommonWordHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is not forwarded to the inflater. The view is added to parent afterwards,
        // so parent must be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.widget_vh_common_word_horizontal_list_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVhCommonWordHorizontalListItemBinding bind(@NonNull View rootView) {
        LinearLayout llCommonWordContainer = (LinearLayout) rootView;
        // Kept so the exception message can resolve the resource name of the missing view.
        int id = R.id.tv_common_word_title;
        TextView tvCommonWordTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_common_word_title);
        if (tvCommonWordTitle != null) {
            return new WidgetVhCommonWordHorizontalListItemBinding(llCommonWordContainer, llCommonWordContainer, tvCommonWordTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a credit card footer layout: a RelativeLayout root containing a CardView, an image, an
 * inner RelativeLayout, a text view and a plain View. Unlike the card row binding, the root here
 * is not a CardView; the CardView is a child found by id. inflate builds the tree and hands it to
 * bind. bind requires all five children and otherwise throws with the first missing id's resource
 * name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhCreditCardFooterBinding implements ViewBinding {
    /**
     * A CardView child located by id, not the root; the root is the RelativeLayout held in
     * rootView.
     */
    public final CardView cardAddAnother;
    public final ImageView ivCardAddAnother;
    private final RelativeLayout rootView;
    public final RelativeLayout llOr;
    public final TextView tvCardNo;
    /**
     * Declared as plain View, so any view with id v_click_mask passes bind.
     */
    public final View vClickMask;

    private WidgetVhCreditCardFooterBinding(RelativeLayout rootView, CardView cardAddAnother, ImageView ivCardAddAnother, RelativeLayout llOr, TextView tvCardNo, View vClickMask) {
        this.rootView = rootView;
        this.cardAddAnother = cardAddAnother;
        this.ivCardAddAnother = ivCardAddAnother;
        this.llOr = llOr;
        this.tvCardNo = tvCardNo;
        this.vClickMask = vClickMask;
    }

    @NonNull
    public static WidgetVhCreditCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetVhCreditCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Only layout params come from parent here. The addView call below runs when attachToRoot
        // is true and throws if parent is null.
        View root = inflater.inflate(R.layout.widget_vh_credit_card_footer, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVhCreditCardFooterBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception names the view that was missing. With
        // ll_or absent, for instance, card_add_another and iv_card_add_another are found, id
        // becomes R.id.ll_or, and tv_card_no and v_click_mask are skipped.
        int id = R.id.card_add_another;
        CardView cardAddAnother = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_add_another);
        if (cardAddAnother != null) {
            id = R.id.iv_card_add_another;
            ImageView ivCardAddAnother = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_card_add_another);
            if (ivCardAddAnother != null) {
                id = R.id.ll_or;
                RelativeLayout llOr = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_or);
                if (llOr != null) {
                    id = R.id.tv_card_no;
                    TextView tvCardNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_card_no);
                    if (tvCardNo != null) {
                        id = R.id.v_click_mask;
                        View vClickMask = ViewBindings.findChildViewById(rootView, R.id.v_click_mask);
                        if (vClickMask != null) {
                            // The RelativeLayout cast runs only after all five children are found,
                            // so a wrongly typed root surfaces only for an otherwise complete
                            // layout.
                            return new WidgetVhCreditCardFooterBinding((RelativeLayout) rootView, cardAddAnother, ivCardAddAnother, llOr, tvCardNo, vClickMask);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

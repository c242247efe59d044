/*
 * Binds a saved credit card row: a CardView root with a check box, an issuer image, expiry and
 * number text views and a plain View named vSelectMask. inflate builds the tree and passes it to
 * bind. bind looks up these five children in order and returns a binding only when all are
 * present. Otherwise it throws with the missing id's resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhCreditCardBinding implements ViewBinding {
    public final CheckBox checkCreditCard;
    public final ImageView ivCardIssuer;
    private final CardView rootView;
    public final TextView tvCardExpired;
    public final TextView tvCardNo;
    /**
     * Typed as plain View, so bind accepts whatever view carries v_select_mask without casting.
     */
    public final View vSelectMask;

    private WidgetVhCreditCardBinding(CardView rootView, CheckBox checkCreditCard, ImageView ivCardIssuer, TextView tvCardExpired, TextView tvCardNo, View vSelectMask) {
        this.rootView = rootView;
        this.checkCreditCard = checkCreditCard;
        this.ivCardIssuer = ivCardIssuer;
        this.tvCardExpired = tvCardExpired;
        this.tvCardNo = tvCardNo;
        this.vSelectMask = vSelectMask;
    }

    @NonNull
    public static WidgetVhCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetVhCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches here. attachToRoot is handled by the addView call below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_vh_credit_card, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVhCreditCardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If tv_card_no is missing, for example, id is
        // R.id.tv_card_no when control reaches the throw, and v_select_mask is not searched.
        int id = R.id.check_credit_card;
        CheckBox checkCreditCard = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.check_credit_card);
        if (checkCreditCard != null) {
            id = R.id.iv_card_issuer;
            ImageView ivCardIssuer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_card_issuer);
            if (ivCardIssuer != null) {
                id = R.id.tv_card_expired;
                TextView tvCardExpired = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_card_expired);
                if (tvCardExpired != null) {
                    id = R.id.tv_card_no;
                    TextView tvCardNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_card_no);
                    if (tvCardNo != null) {
                        id = R.id.v_select_mask;
                        View vSelectMask = ViewBindings.findChildViewById(rootView, R.id.v_select_mask);
                        if (vSelectMask != null) {
                            // The CardView cast comes last, so a wrongly typed root is only
                            // reported once all five children are found.
                            return new WidgetVhCreditCardBinding((CardView) rootView, checkCreditCard, ivCardIssuer, tvCardExpired, tvCardNo, vSelectMask);
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}

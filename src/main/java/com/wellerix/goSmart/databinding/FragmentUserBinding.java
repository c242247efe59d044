/*
 * Holds typed references to the views of the fragment_user layout, so callers reach each widget
 * through a field instead of looking it up again. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind finds each required child by id, casts it to
 * the declared widget type and passes them all to the private constructor. Lookup stops at the
 * first id with no matching view and throws with that id's resource name, so an instance exists
 * only when all 32 child views were found. All fields are final and are set once in the
 * constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.renting.view.PopupHintView;
import com.selvotor.commonbase.view.DotsIndicator;
import com.selvotor.commonbase.view.ImageButton;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this concrete class.
 */
public final class FragmentUserBinding implements ViewBinding {
    /**
     * The outermost view of the layout, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so a layout whose root is another class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat aboutUsItem;

    @NonNull
    public final LinearLayoutCompat actionIconPanel;

    @NonNull
    public final ConstraintLayout alreadyLoginPanel;

    @NonNull
    public final DotsIndicator bannerIndicator;

    @NonNull
    public final LoopingViewPager bannerPager;

    @NonNull
    public final LinearLayoutCompat bannerPanel;

    @NonNull
    public final LinearLayoutCompat connectUsItem;

    /**
     * ImageButton here is the class imported above, not android.widget.ImageButton, so the layout
     * must declare that class (or a subclass) under doorCardItem and the other ImageButton ids for
     * the casts in bind to succeed.
     */
    @NonNull
    public final ImageButton doorCardItem;

    @NonNull
    public final AppCompatImageView headerBg;

    @NonNull
    public final AppCompatButton login;

    @NonNull
    public final AppCompatTextView loginText;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView nameDesc;

    @NonNull
    public final AppCompatImageView nameEditIcon;

    @NonNull
    public final TableLayout nameTable;

    @NonNull
    public final AppCompatImageView notificationIcon;

    @NonNull
    public final ImageButton paymentSettingItem;

    @NonNull
    public final AppCompatTextView pointsAmount;

    @NonNull
    public final CardView pointsCard;

    @NonNull
    public final LinearLayoutCompat qaItem;

    @NonNull
    public final LinearLayoutCompat referralItem;

    @NonNull
    public final AppCompatImageView referralItemIcon;

    @NonNull
    public final PopupHintView referralPopupHint;

    @NonNull
    public final AppCompatTextView referralText;

    @NonNull
    public final ImageButton rentalAccountItem;

    @NonNull
    public final ImageButton replenishmentItem;

    @NonNull
    public final ImageButton signatureItem;

    /**
     * Typed as plain View, so bind stores whatever widget sits under this id without a cast.
     */
    @NonNull
    public final View statusBarHeight;

    @NonNull
    public final LinearLayoutCompat termItem;

    @NonNull
    public final AppCompatTextView version;

    @NonNull
    public final AppCompatTextView vip;

    @NonNull
    public final ImageButton vipCodeItem;

    /**
     * Private, so in this code bind is the only caller and every argument has already been checked
     * for null there. The parameters include seven LinearLayoutCompat, seven AppCompatTextView and
     * six ImageButton, so swapping two of the same type in the call from bind would still compile
     * but put the wrong view in a field; keep the argument order matching this list.
     */
    private FragmentUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat aboutUsItem, @NonNull LinearLayoutCompat actionIconPanel,
            @NonNull ConstraintLayout alreadyLoginPanel, @NonNull DotsIndicator bannerIndicator,
            @NonNull LoopingViewPager bannerPager, @NonNull LinearLayoutCompat bannerPanel,
            @NonNull LinearLayoutCompat connectUsItem, @NonNull ImageButton doorCardItem,
            @NonNull AppCompatImageView headerBg, @NonNull AppCompatButton login,
            @NonNull AppCompatTextView loginText, @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView nameDesc, @NonNull AppCompatImageView nameEditIcon,
            @NonNull TableLayout nameTable, @NonNull AppCompatImageView notificationIcon,
            @NonNull ImageButton paymentSettingItem, @NonNull AppCompatTextView pointsAmount,
            @NonNull CardView pointsCard, @NonNull LinearLayoutCompat qaItem,
            @NonNull LinearLayoutCompat referralItem, @NonNull AppCompatImageView referralItemIcon,
            @NonNull PopupHintView referralPopupHint, @NonNull AppCompatTextView referralText,
            @NonNull ImageButton rentalAccountItem, @NonNull ImageButton replenishmentItem,
            @NonNull ImageButton signatureItem, @NonNull View statusBarHeight,
            @NonNull LinearLayoutCompat termItem, @NonNull AppCompatTextView version,
            @NonNull AppCompatTextView vip, @NonNull ImageButton vipCodeItem) {
        // Plain assignments with no checks; @NonNull is only an annotation and does not reject
        // null at run time.
        this.rootView = rootView;
        this.aboutUsItem = aboutUsItem;
        this.actionIconPanel = actionIconPanel;
        this.alreadyLoginPanel = alreadyLoginPanel;
        this.bannerIndicator = bannerIndicator;
        this.bannerPager = bannerPager;
        this.bannerPanel = bannerPanel;
        this.connectUsItem = connectUsItem;
        this.doorCardItem = doorCardItem;
        this.headerBg = headerBg;
        this.login = login;
        this.loginText = loginText;
        this.name = name;
        this.nameDesc = nameDesc;
        this.nameEditIcon = nameEditIcon;
        this.nameTable = nameTable;
        this.notificationIcon = notificationIcon;
        this.paymentSettingItem = paymentSettingItem;
        this.pointsAmount = pointsAmount;
        this.pointsCard = pointsCard;
        this.qaItem = qaItem;
        this.referralItem = referralItem;
        this.referralItemIcon = referralItemIcon;
        this.referralPopupHint = referralPopupHint;
        this.referralText = referralText;
        this.rentalAccountItem = rentalAccountItem;
        this.replenishmentItem = replenishmentItem;
        this.signatureItem = signatureItem;
        this.statusBarHeight = statusBarHeight;
        this.termItem = termItem;
        this.version = version;
        this.vip = vip;
        this.vipCodeItem = vipCodeItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater with attachToRoot false still lets it create layout params
     * suited to parent, while adding to parent is done here instead; attachToParent true requires
     * a non-null parent, because parent.addView is then called on it directly.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end in bind, so they fail the same way as a direct bind call when
        // the layout lacks an expected id.
        return bind(root);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id kept for the error.
        int id;
        // Lookups run in field order. If both login and version were absent, id still holds
        // R.id.login when the break happens, so the message names login and version is never
        // checked.
        missingId: {
            id = R.id.aboutUsItem;
            LinearLayoutCompat aboutUsItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (aboutUsItem == null) {
                break missingId;
            }

            id = R.id.actionIconPanel;
            LinearLayoutCompat actionIconPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (actionIconPanel == null) {
                break missingId;
            }

            id = R.id.alreadyLoginPanel;
            ConstraintLayout alreadyLoginPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (alreadyLoginPanel == null) {
                break missingId;
            }

            id = R.id.bannerIndicator;
            DotsIndicator bannerIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            // Several resource ids are snake_case while their fields are camelCase: banner_pager,
            // banner_panel, referral_item and referral_text become bannerPager, bannerPanel,
            // referralItem and referralText; search the layout by the id used here, not by the
            // field name.
            id = R.id.banner_pager;
            LoopingViewPager bannerPager = (LoopingViewPager) ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.banner_panel;
            LinearLayoutCompat bannerPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (bannerPanel == null) {
                break missingId;
            }

            id = R.id.connectUsItem;
            LinearLayoutCompat connectUsItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (connectUsItem == null) {
                break missingId;
            }

            id = R.id.doorCardItem;
            ImageButton doorCardItem = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (doorCardItem == null) {
                break missingId;
            }

            id = R.id.headerBg;
            AppCompatImageView headerBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.login;
            AppCompatButton login = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.loginText;
            AppCompatTextView loginText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nameDesc;
            AppCompatTextView nameDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameDesc == null) {
                break missingId;
            }

            id = R.id.nameEditIcon;
            AppCompatImageView nameEditIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (nameEditIcon == null) {
                break missingId;
            }

            id = R.id.nameTable;
            TableLayout nameTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameTable == null) {
                break missingId;
            }

            id = R.id.notificationIcon;
            AppCompatImageView notificationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.paymentSettingItem;
            ImageButton paymentSettingItem = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingItem == null) {
                break missingId;
            }

            id = R.id.pointsAmount;
            AppCompatTextView pointsAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsAmount == null) {
                break missingId;
            }

            id = R.id.pointsCard;
            CardView pointsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (pointsCard == null) {
                break missingId;
            }

            id = R.id.qaItem;
            LinearLayoutCompat qaItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (qaItem == null) {
                break missingId;
            }

            id = R.id.referral_item;
            LinearLayoutCompat referralItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (referralItem == null) {
                break missingId;
            }

            id = R.id.referralItemIcon;
            AppCompatImageView referralItemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (referralItemIcon == null) {
                break missingId;
            }

            id = R.id.referralPopupHint;
            PopupHintView referralPopupHint = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
            if (referralPopupHint == null) {
                break missingId;
            }

            id = R.id.referral_text;
            AppCompatTextView referralText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (referralText == null) {
                break missingId;
            }

            id = R.id.rentalAccountItem;
            ImageButton rentalAccountItem = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rentalAccountItem == null) {
                break missingId;
            }

            id = R.id.replenishmentItem;
            ImageButton replenishmentItem = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (replenishmentItem == null) {
                break missingId;
            }

            id = R.id.signatureItem;
            ImageButton signatureItem = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (signatureItem == null) {
                break missingId;
            }

            id = R.id.statusBarHeight;
            // findChildViewById already returns View, so no cast is needed and only the view's
            // presence is checked.
            View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeight == null) {
                break missingId;
            }

            id = R.id.termItem;
            LinearLayoutCompat termItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (termItem == null) {
                break missingId;
            }

            id = R.id.version;
            AppCompatTextView version = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            id = R.id.vip;
            AppCompatTextView vip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            id = R.id.vipCodeItem;
            ImageButton vipCodeItem = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (vipCodeItem == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The locals exist only inside this
            // labelled block, which is why the binding is constructed here and not after it.
            return new FragmentUserBinding((ConstraintLayout) rootView, aboutUsItem, actionIconPanel,
                    alreadyLoginPanel, bannerIndicator, bannerPager, bannerPanel, connectUsItem,
                    doorCardItem, headerBg, login, loginText, name, nameDesc, nameEditIcon,
                    nameTable, notificationIcon, paymentSettingItem, pointsAmount, pointsCard,
                    qaItem, referralItem, referralItemIcon, referralPopupHint, referralText, rentalAccountItem, replenishmentItem, signatureItem, statusBarHeight, termItem, version, vip, vipCodeItem);
        }
        // Reached only through a break, so id is the first view that was not found;
        // getResourceName turns the integer into the package:type/entry form so the message shows
        // a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this, so it propagates out of bind and out of either inflate
        // overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_my_charging_order_detail layout to typed fields for thirty-five child views:
 * inflate builds the view tree from that resource, bind resolves every child by id, and the
 * private constructor stores them in final public fields. Seventeen of the children are
 * BasicDetailListItem views, six are LinearLayoutCompat, six are AppCompatTextView and three are
 * AppCompatImageView, plus one button, one NavigationBar and one NestedScrollView. The root must
 * be a ConstraintLayout and is what getRoot returns. bind is all-or-nothing: the first id it
 * cannot find stops it with a NullPointerException naming that id, so no binding is returned with
 * a missing field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.detail.charging.view.BasicDetailListItem;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityMyLanroRexDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only button in the layout, found under the action id; this class just holds the
     * reference, and click handling is set by whoever uses the binding.
     */
    @NonNull
    public final AppCompatButton action;

    /**
     * The nine charging fields typed BasicDetailListItem, from chargingDuringPower to
     * chargingStation, are each resolved from the matching charging_ id, for example
     * charging_during_power for this one.
     */
    @NonNull
    public final BasicDetailListItem chargingDuringPower;

    @NonNull
    public final BasicDetailListItem chargingDuringTime;

    @NonNull
    public final BasicDetailListItem chargingEnd;

    @NonNull
    public final BasicDetailListItem chargingFee;

    @NonNull
    public final BasicDetailListItem chargingGunCode;

    /**
     * chargingInfoArrow, chargingInfoContainer and chargingInfoPanel are an image and two
     * LinearLayoutCompat views found by their own ids; this class only holds them, and how they
     * act together is up to the code using the binding.
     */
    @NonNull
    public final AppCompatImageView chargingInfoArrow;

    @NonNull
    public final LinearLayoutCompat chargingInfoContainer;

    @NonNull
    public final LinearLayoutCompat chargingInfoPanel;

    @NonNull
    public final BasicDetailListItem chargingParkingTime;

    @NonNull
    public final BasicDetailListItem chargingRole;

    @NonNull
    public final BasicDetailListItem chargingStart;

    @NonNull
    public final BasicDetailListItem chargingStation;

    /**
     * end and start are plain AppCompatTextView fields, separate from the chargingEnd and
     * chargingStart rows, which are BasicDetailListItem views under different ids.
     */
    @NonNull
    public final AppCompatTextView end;

    @NonNull
    public final LinearLayoutCompat invoicePanel;

    /**
     * NavigationBar comes from the commonbase view package; it is looked up by the navigation id
     * like any other child and must be present for bind to succeed.
     */
    @NonNull
    public final NavigationBar navigation;

    /**
     * orderAmountArrow, orderAmountContainer, orderAmountInfo and orderAmountPanel follow the
     * charging info group with one more image: two AppCompatImageView and two LinearLayoutCompat
     * views.
     */
    @NonNull
    public final AppCompatImageView orderAmountArrow;

    @NonNull
    public final LinearLayoutCompat orderAmountContainer;

    @NonNull
    public final AppCompatImageView orderAmountInfo;

    @NonNull
    public final LinearLayoutCompat orderAmountPanel;

    /**
     * The eight order and paid rows share the BasicDetailListItem type with the charging rows, so
     * in bind only their ids tell them apart.
     */
    @NonNull
    public final BasicDetailListItem orderChargingAmount;

    @NonNull
    public final BasicDetailListItem orderNo;

    @NonNull
    public final BasicDetailListItem orderOtherAmount;

    @NonNull
    public final BasicDetailListItem orderPayAmount;

    @NonNull
    public final BasicDetailListItem orderPromotion;

    @NonNull
    public final LinearLayoutCompat orderPromotionContainer;

    @NonNull
    public final BasicDetailListItem orderStatus;

    /**
     * orderStatusLabel and orderTotalAmount are text views, not list rows, unlike orderStatus and
     * the amount fields around them.
     */
    @NonNull
    public final AppCompatTextView orderStatusLabel;

    @NonNull
    public final BasicDetailListItem orderStayAmount;

    @NonNull
    public final AppCompatTextView orderTotalAmount;

    @NonNull
    public final BasicDetailListItem paidAmount;

    /**
     * The NestedScrollView under the scroll id; like every field here it is non-null once bind
     * returns.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AppCompatTextView start;

    @NonNull
    public final AppCompatTextView stationName;

    @NonNull
    public final AppCompatTextView tvBizTypeLabel;

    /**
     * The thirty-six parameters, seventeen of them the same BasicDetailListItem type, are matched
     * purely by position; the call in bind lists them in field order, and swapping two same-typed
     * arguments would still compile yet put a view in the wrong field.
     */
    private ActivityMyLanroRexDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton action, @NonNull BasicDetailListItem chargingDuringPower,
            @NonNull BasicDetailListItem chargingDuringTime,
            @NonNull BasicDetailListItem chargingEnd, @NonNull BasicDetailListItem chargingFee,
            @NonNull BasicDetailListItem chargingGunCode, @NonNull AppCompatImageView chargingInfoArrow,
            @NonNull LinearLayoutCompat chargingInfoContainer,
            @NonNull LinearLayoutCompat chargingInfoPanel,
            @NonNull BasicDetailListItem chargingParkingTime,
            @NonNull BasicDetailListItem chargingRole,
            @NonNull BasicDetailListItem chargingStart,
            @NonNull BasicDetailListItem chargingStation, @NonNull AppCompatTextView end,
            @NonNull LinearLayoutCompat invoicePanel, @NonNull NavigationBar navigation,
            @NonNull AppCompatImageView orderAmountArrow,
            @NonNull LinearLayoutCompat orderAmountContainer,
            @NonNull AppCompatImageView orderAmountInfo,
            @NonNull LinearLayoutCompat orderAmountPanel,
            @NonNull BasicDetailListItem orderChargingAmount,
            @NonNull BasicDetailListItem orderNo, @NonNull BasicDetailListItem orderOtherAmount,
            @NonNull BasicDetailListItem orderPayAmount, @NonNull BasicDetailListItem orderPromotion,
            @NonNull LinearLayoutCompat orderPromotionContainer,
            @NonNull BasicDetailListItem orderStatus,
            @NonNull AppCompatTextView orderStatusLabel,
            @NonNull BasicDetailListItem orderStayAmount,
            @NonNull AppCompatTextView orderTotalAmount, @NonNull BasicDetailListItem paidAmount,
            @NonNull NestedScrollView scroll, @NonNull AppCompatTextView start,
            @NonNull AppCompatTextView stationName, @NonNull AppCompatTextView tvBizTypeLabel) {
        this.rootView = rootView;
        this.action = action;
        this.chargingDuringPower = chargingDuringPower;
        this.chargingDuringTime = chargingDuringTime;
        this.chargingEnd = chargingEnd;
        this.chargingFee = chargingFee;
        this.chargingGunCode = chargingGunCode;
        this.chargingInfoArrow = chargingInfoArrow;
        this.chargingInfoContainer = chargingInfoContainer;
        this.chargingInfoPanel = chargingInfoPanel;
        this.chargingParkingTime = chargingParkingTime;
        this.chargingRole = chargingRole;
        this.chargingStart = chargingStart;
        this.chargingStation = chargingStation;
        this.end = end;
        this.invoicePanel = invoicePanel;
        this.navigation = navigation;
        this.orderAmountArrow = orderAmountArrow;
        this.orderAmountContainer = orderAmountContainer;
        this.orderAmountInfo = orderAmountInfo;
        this.orderAmountPanel = orderAmountPanel;
        this.orderChargingAmount = orderChargingAmount;
        this.orderNo = orderNo;
        this.orderOtherAmount = orderOtherAmount;
        this.orderPayAmount = orderPayAmount;
        this.orderPromotion = orderPromotion;
        this.orderPromotionContainer = orderPromotionContainer;
        this.orderStatus = orderStatus;
        this.orderStatusLabel = orderStatusLabel;
        this.orderStayAmount = orderStayAmount;
        this.orderTotalAmount = orderTotalAmount;
        this.paidAmount = paidAmount;
        this.scroll = scroll;
        this.start = start;
        this.stationName = stationName;
        this.tvBizTypeLabel = tvBizTypeLabel;
    }

    /**
     * Returns the ConstraintLayout root, the view to hand to setContentView or to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyLanroRexDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLanroRexDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root that parent's layout params, while passing false
        // leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_my_charging_order_detail, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view inflated elsewhere, such as by inflate above; it inflates nothing itself and
     * builds a new binding on each call.
     */
    @NonNull
    public static ActivityMyLanroRexDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in field order and the first null breaks out, so when several ids are
            // missing only the earliest one in this order is reported.
            id = R.id.action;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id; the view found is cast to the variable's declared type, so a view of
            // another class at that id fails with ClassCastException, not with the missing-view
            // message.
            AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.charging_during_power;
            BasicDetailListItem chargingDuringPower = ViewBindings.findChildViewById(rootView, id);
            if (chargingDuringPower == null) {
                break missingId;
            }

            id = R.id.charging_during_time;
            BasicDetailListItem chargingDuringTime = ViewBindings.findChildViewById(rootView, id);
            if (chargingDuringTime == null) {
                break missingId;
            }

            id = R.id.charging_end;
            BasicDetailListItem chargingEnd = ViewBindings.findChildViewById(rootView, id);
            if (chargingEnd == null) {
                break missingId;
            }

            id = R.id.charging_fee;
            BasicDetailListItem chargingFee = ViewBindings.findChildViewById(rootView, id);
            if (chargingFee == null) {
                break missingId;
            }

            id = R.id.charging_gun_code;
            BasicDetailListItem chargingGunCode = ViewBindings.findChildViewById(rootView, id);
            if (chargingGunCode == null) {
                break missingId;
            }

            id = R.id.charging_info_arrow;
            AppCompatImageView chargingInfoArrow = ViewBindings.findChildViewById(rootView, id);
            if (chargingInfoArrow == null) {
                break missingId;
            }

            id = R.id.charging_info_container;
            LinearLayoutCompat chargingInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (chargingInfoContainer == null) {
                break missingId;
            }

            id = R.id.charging_info_panel;
            LinearLayoutCompat chargingInfoPanel = ViewBindings.findChildViewById(rootView, id);
            if (chargingInfoPanel == null) {
                break missingId;
            }

            id = R.id.charging_parking_time;
            BasicDetailListItem chargingParkingTime = ViewBindings.findChildViewById(rootView, id);
            if (chargingParkingTime == null) {
                break missingId;
            }

            id = R.id.charging_role;
            BasicDetailListItem chargingRole = ViewBindings.findChildViewById(rootView, id);
            if (chargingRole == null) {
                break missingId;
            }

            id = R.id.charging_start;
            BasicDetailListItem chargingStart = ViewBindings.findChildViewById(rootView, id);
            if (chargingStart == null) {
                break missingId;
            }

            id = R.id.charging_station;
            BasicDetailListItem chargingStation = ViewBindings.findChildViewById(rootView, id);
            if (chargingStation == null) {
                break missingId;
            }

            id = R.id.end;
            AppCompatTextView end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.invoice_panel;
            LinearLayoutCompat invoicePanel = ViewBindings.findChildViewById(rootView, id);
            if (invoicePanel == null) {
                break missingId;
            }

            // The declared type here is the commonbase NavigationBar, so the view under this id
            // must be that class or a subclass of it.
            id = R.id.navigation;
            NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.order_amount_arrow;
            AppCompatImageView orderAmountArrow = ViewBindings.findChildViewById(rootView, id);
            if (orderAmountArrow == null) {
                break missingId;
            }

            id = R.id.order_amount_container;
            LinearLayoutCompat orderAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderAmountContainer == null) {
                break missingId;
            }

            id = R.id.order_amount_info;
            AppCompatImageView orderAmountInfo = ViewBindings.findChildViewById(rootView, id);
            if (orderAmountInfo == null) {
                break missingId;
            }

            id = R.id.order_amount_panel;
            LinearLayoutCompat orderAmountPanel = ViewBindings.findChildViewById(rootView, id);
            if (orderAmountPanel == null) {
                break missingId;
            }

            id = R.id.order_charging_amount;
            BasicDetailListItem orderChargingAmount = ViewBindings.findChildViewById(rootView, id);
            if (orderChargingAmount == null) {
                break missingId;
            }

            id = R.id.order_no;
            BasicDetailListItem orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.order_other_amount;
            BasicDetailListItem orderOtherAmount = ViewBindings.findChildViewById(rootView, id);
            if (orderOtherAmount == null) {
                break missingId;
            }

            id = R.id.order_pay_amount;
            BasicDetailListItem orderPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (orderPayAmount == null) {
                break missingId;
            }

            id = R.id.order_promotion;
            BasicDetailListItem orderPromotion = ViewBindings.findChildViewById(rootView, id);
            if (orderPromotion == null) {
                break missingId;
            }

            id = R.id.order_promotion_container;
            LinearLayoutCompat orderPromotionContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderPromotionContainer == null) {
                break missingId;
            }

            id = R.id.order_status;
            BasicDetailListItem orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.order_status_label;
            AppCompatTextView orderStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusLabel == null) {
                break missingId;
            }

            id = R.id.order_stay_amount;
            BasicDetailListItem orderStayAmount = ViewBindings.findChildViewById(rootView, id);
            if (orderStayAmount == null) {
                break missingId;
            }

            id = R.id.order_total_amount;
            AppCompatTextView orderTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (orderTotalAmount == null) {
                break missingId;
            }

            id = R.id.paid_amount;
            BasicDetailListItem paidAmount = ViewBindings.findChildViewById(rootView, id);
            if (paidAmount == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.start;
            AppCompatTextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.station_name;
            AppCompatTextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }

            id = R.id.tv_biz_type_label;
            AppCompatTextView tvBizTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBizTypeLabel == null) {
                break missingId;
            }

            // Reached only when all thirty-five lookups succeed; the cast to ConstraintLayout
            // comes last, so a root of another type throws ClassCastException only after every
            // child was found.
            return new ActivityMyLanroRexDetailBinding((ConstraintLayout) rootView, action,
                    chargingDuringPower, chargingDuringTime, chargingEnd, chargingFee,
                    chargingGunCode, chargingInfoArrow, chargingInfoContainer, chargingInfoPanel,
                    chargingParkingTime, chargingRole, chargingStart, chargingStation, end,
                    invoicePanel, navigation, orderAmountArrow, orderAmountContainer,
                    orderAmountInfo, orderAmountPanel, orderChargingAmount, orderNo,
                    orderOtherAmount, orderPayAmount, orderPromotion, orderPromotionContainer,
                    orderStatus, orderStatusLabel, orderStayAmount, orderTotalAmount, paidAmount,
                    scroll, start, stationName, tvBizTypeLabel);
        }
        // Example: if order_no and paid_amount are both absent, the twenty-one lookups before
        // order_no pass, id holds R.id.order_no, and the message names only that id, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing is dereferenced, so a
        // caller catching by type must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

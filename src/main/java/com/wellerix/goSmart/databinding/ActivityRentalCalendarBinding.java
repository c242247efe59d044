/*
 * Binds the views of the activity_rental_calendar layout, rooted at a ConstraintLayout, to typed
 * final fields. The inflate overloads create the root and pass it to bind. bind checks ten child
 * IDs in order and throws on the first absent one, so a binding exists only when all ten views are
 * present.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.pickerView.WheelView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityRentalCalendarBinding implements ViewBinding {

    /**
     * This is the root handed to bind, returned unchanged by getRoot, and never looked up by ID.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView belt;

    @NonNull
    public final AppCompatButton confirm;

    @NonNull
    public final NavigationBar navigation;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The field is typed as plain View, so bind looks it up without a cast, and any view class
     * with this ID is accepted.
     */
    @NonNull
    public final View shadow;

    @NonNull
    public final AppCompatTextView timeHint;

    @NonNull
    public final LinearLayoutCompat timePanel;

    @NonNull
    public final LinearLayoutCompat weekPanel;

    /**
     * wheelPick and wheelReturn are two WheelView instances, told apart only by the IDs wheel_pick
     * and wheel_return.
     */
    @NonNull
    public final WheelView wheelPick;

    @NonNull
    public final WheelView wheelReturn;

    /**
     * Being private, it is called only by bind, after every lookup returned a non-null view.
     */
    private ActivityRentalCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView belt,
            @NonNull AppCompatButton confirm, @NonNull NavigationBar navigation, @NonNull RecyclerView recycler,
            @NonNull View shadow, @NonNull AppCompatTextView timeHint, @NonNull LinearLayoutCompat timePanel,
            @NonNull LinearLayoutCompat weekPanel, @NonNull WheelView wheelPick, @NonNull WheelView wheelReturn) {
        this.rootView = rootView;
        this.belt = belt;
        this.confirm = confirm;
        this.navigation = navigation;
        this.recycler = recycler;
        this.shadow = shadow;
        this.timeHint = timeHint;
        this.timePanel = timePanel;
        this.weekPanel = weekPanel;
        this.wheelPick = wheelPick;
        this.wheelReturn = wheelReturn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and attachToParent false, so no addView call is made.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRentalCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is this layout's own root, which bind later casts
        // to ConstraintLayout. When a parent is given, it only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_rental_calendar, parent, false);

        // parent must be non-null on this path, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentalCalendarBinding bind(@NonNull View rootView) {
        // i holds the current ID, so the exception after the block reports the missing view. When
        // several are absent, the order of these checks decides which one is named.
        int i = R.id.belt;
        missingId: {
            AppCompatTextView belt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (belt == null) {
                break missingId;
            }

            i = R.id.confirm;
            AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
            if (confirm == null) {
                break missingId;
            }

            i = R.id.navigation;
            NavigationBar navigation = (NavigationBar) ViewBindings.findChildViewById(rootView, i);
            if (navigation == null) {
                break missingId;
            }

            i = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recycler == null) {
                break missingId;
            }

            i = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, i);
            if (shadow == null) {
                break missingId;
            }

            i = R.id.timeHint;
            AppCompatTextView timeHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (timeHint == null) {
                break missingId;
            }

            i = R.id.time_panel;
            LinearLayoutCompat timePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
            if (timePanel == null) {
                break missingId;
            }

            i = R.id.week_panel;
            LinearLayoutCompat weekPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
            if (weekPanel == null) {
                break missingId;
            }

            i = R.id.wheel_pick;
            WheelView wheelPick = (WheelView) ViewBindings.findChildViewById(rootView, i);
            if (wheelPick == null) {
                break missingId;
            }

            i = R.id.wheel_return;
            WheelView wheelReturn = (WheelView) ViewBindings.findChildViewById(rootView, i);
            if (wheelReturn == null) {
                break missingId;
            }

            // This is reached only after all ten checks passed. A root that is not a
            // ConstraintLayout fails this cast with ClassCastException.
            return new ActivityRentalCalendarBinding((ConstraintLayout) rootView, belt, confirm, navigation, recycler,
                    shadow, timeHint, timePanel, weekPanel, wheelPick, wheelReturn);
        }
        // For example, if week_panel is missing but the seven earlier IDs are found, i equals
        // R.id.week_panel, and the message ends with its package-qualified name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

/*
 * Binds the views of the activity_rental_branch_picker_by_map layout, whose root is a
 * RelativeLayout, to typed final fields. inflate produces the root and passes it to bind. bind
 * checks seven child IDs in order and throws on the first one not found. The root itself is never
 * looked up; it is reused for the public rootView field, so a binding exists only with every
 * looked-up view present.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.rental.GalsaLixDetailView;

public final class ActivityGalsaLixPickerByMapBinding implements ViewBinding {

    /**
     * getRoot returns this field. It is the same object as the public rootView field, because bind
     * passes relativeRoot for both constructor arguments.
     */
    private final RelativeLayout rootLayout;

    /**
     * This view is found by bottom_rental_branch_detail_view, an ID distinct from the one behind
     * galsaLixDetailView, so the two fields hold different views.
     */
    @NonNull
    public final ScrollView bottomGalsaLixDetailView;

    @NonNull
    public final ImageView ivReturnMyLocation;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final RelativeLayout mapViewContainer;

    @NonNull
    public final GalsaLixDetailView galsaLixDetailView;

    /**
     * This is a public handle on the layout root; unlike every other public field here, it is not
     * found by an ID lookup.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvSearchPlace;

    @NonNull
    public final RelativeLayout vSearchPlaceContainer;

    private ActivityGalsaLixPickerByMapBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ScrollView bottomGalsaLixDetailView, @NonNull ImageView ivReturnMyLocation,
            @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout mapViewContainer,
            @NonNull GalsaLixDetailView galsaLixDetailView, @NonNull RelativeLayout rootView,
            @NonNull TextView tvSearchPlace, @NonNull RelativeLayout vSearchPlaceContainer) {
        this.rootLayout = rootLayout;
        this.bottomGalsaLixDetailView = bottomGalsaLixDetailView;
        this.ivReturnMyLocation = ivReturnMyLocation;
        this.ivSearchIcon = ivSearchIcon;
        this.mapViewContainer = mapViewContainer;
        this.galsaLixDetailView = galsaLixDetailView;
        this.rootView = rootView;
        this.tvSearchPlace = tvSearchPlace;
        this.vSearchPlaceContainer = vSearchPlaceContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityGalsaLixPickerByMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalsaLixPickerByMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent used only for layout params, so bind
        // receives this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_rental_branch_picker_by_map, parent, false);

        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalsaLixPickerByMapBinding bind(@NonNull View rootView) {
        // i tracks the ID being checked, so the exception after the block names the first missing
        // view.
        int i = R.id.bottom_rental_branch_detail_view;
        missingId: {
            ScrollView bottomGalsaLixDetailView = (ScrollView) ViewBindings.findChildViewById(rootView, i);
            if (bottomGalsaLixDetailView == null) {
                break missingId;
            }

            i = R.id.iv_return_my_location;
            ImageView ivReturnMyLocation = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivReturnMyLocation == null) {
                break missingId;
            }

            i = R.id.iv_search_icon;
            ImageView ivSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivSearchIcon == null) {
                break missingId;
            }

            i = R.id.map_view_container;
            RelativeLayout mapViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
            if (mapViewContainer == null) {
                break missingId;
            }

            i = R.id.rental_branch_detail_view;
            GalsaLixDetailView galsaLixDetailView = (GalsaLixDetailView) ViewBindings.findChildViewById(rootView, i);
            if (galsaLixDetailView == null) {
                break missingId;
            }

            // The layout root doubles as the "root_view" child
            RelativeLayout relativeRoot = (RelativeLayout) rootView;

            // A rootView that is not a RelativeLayout has already failed with ClassCastException
            // at the cast above, before this lookup runs.
            i = R.id.tv_search_place;
            TextView tvSearchPlace = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvSearchPlace == null) {
                break missingId;
            }

            i = R.id.v_search_place_container;
            RelativeLayout vSearchPlaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
            if (vSearchPlaceContainer == null) {
                break missingId;
            }

            // This is reached only after all seven lookups succeeded.
            return new ActivityGalsaLixPickerByMapBinding(relativeRoot,
                    bottomGalsaLixDetailView, ivReturnMyLocation, ivSearchIcon, mapViewContainer,
                    galsaLixDetailView, relativeRoot, tvSearchPlace, vSearchPlaceContainer);
        }
        // For example, with tv_search_place absent, i equals R.id.tv_search_place here, and the
        // message ends with that ID's package-qualified resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

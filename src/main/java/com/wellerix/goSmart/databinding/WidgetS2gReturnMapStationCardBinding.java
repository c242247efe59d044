/*
 * Wraps one inflated station card for returning a car on the map, holding typed references to its
 * root and thirteen child views so callers avoid repeated lookups. Both inflate overloads end in
 * bind, which finds every child by id under the root and hands them to the private constructor.
 * Binding fails fast with an exception naming the first absent id rather than yielding a partial
 * object. Instances hold only final references and share no state.
 */
package com.wellerix.goSmart.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * Implements ViewBinding so generic code can reach the card through getRoot without knowing its
 * children.
 */
public final class WidgetS2gReturnMapStationCardBinding implements ViewBinding {
    
    /**
     * Kept private and exposed only through getRoot, typed as the layout's top-level
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    /**
     * Each public child field is set once in the constructor from a lookup that bind has already
     * null-checked, so none of them is null on a built instance.
     */
    public final androidx.appcompat.widget.AppCompatTextView address;
    
    public final androidx.appcompat.widget.AppCompatTextView detail;
    
    public final androidx.appcompat.widget.AppCompatTextView distance;
    
    public final androidx.appcompat.widget.LinearLayoutCompat distancePanel;
    
    public final android.view.View divider;
    
    public final androidx.appcompat.widget.AppCompatTextView name;
    
    public final androidx.appcompat.widget.AppCompatTextView open;
    
    public final androidx.appcompat.widget.LinearLayoutCompat openPanel;
    
    public final androidx.appcompat.widget.AppCompatButton returnCar;
    
    public final androidx.appcompat.widget.AppCompatImageView route;
    
    public final androidx.appcompat.widget.AppCompatTextView spaceStatus;
    
    public final android.view.View statusDivider;
    
    public final androidx.constraintlayout.widget.ConstraintLayout statusPanel;
    
    /**
     * Private, so bind is the only path that builds an instance, which guarantees every argument
     * passed the missing-view check first.
     */
    private WidgetS2gReturnMapStationCardBinding(@androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatTextView address, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatTextView detail, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatTextView distance, @androidx.annotation.NonNull
    androidx.appcompat.widget.LinearLayoutCompat distancePanel, @androidx.annotation.NonNull
    android.view.View divider, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatTextView name, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatTextView open, @androidx.annotation.NonNull
    androidx.appcompat.widget.LinearLayoutCompat openPanel, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatButton returnCar, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatImageView route, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatTextView spaceStatus, @androidx.annotation.NonNull
    android.view.View statusDivider, @androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout statusPanel) {
        this.rootView = rootView;
        this.address = address;
        this.detail = detail;
        this.distance = distance;
        this.distancePanel = distancePanel;
        this.divider = divider;
        this.name = name;
        this.open = open;
        this.openPanel = openPanel;
        this.returnCar = returnCar;
        this.route = route;
        this.spaceStatus = spaceStatus;
        this.statusDivider = statusDivider;
        this.statusPanel = statusPanel;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same view passed to bind, letting callers add or remove the whole card as
        // one unit.
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static WidgetS2gReturnMapStationCardBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        // A null parent with attach false means the root's own layout parameters from the XML are
        // not resolved against any parent, and the view stays detached.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static WidgetS2gReturnMapStationCardBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters and attaching is done explicitly below; bind then receives
        // the card root rather than the parent.
        android.view.View root = inflater.inflate(
            R.layout.widget_s2g_return_map_station_card, 
            parent, 
            false
        );
        // Attaching requires a non-null parent; passing true with a null parent fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so the lookups run on the same view whether or not it
        // was attached.
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static WidgetS2gReturnMapStationCardBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        
        // Holds the id of the lookup currently being tried, so after a break it still names the
        // view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out past the return and falls through to the
        // error path below.
        missingId: {
            id = R.id.address;
            // Searches below rootView for the id; a null result means the inflated layout lacks
            // this child.
            androidx.appcompat.widget.AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            
            id = R.id.detail;
            androidx.appcompat.widget.AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }
            
            id = R.id.distance;
            androidx.appcompat.widget.AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            
            id = R.id.distancePanel;
            androidx.appcompat.widget.LinearLayoutCompat distancePanel = ViewBindings.findChildViewById(rootView, id);
            if (distancePanel == null) {
                break missingId;
            }
            
            id = R.id.divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            
            id = R.id.name;
            androidx.appcompat.widget.AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            
            id = R.id.open;
            androidx.appcompat.widget.AppCompatTextView open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }
            
            id = R.id.openPanel;
            androidx.appcompat.widget.LinearLayoutCompat openPanel = ViewBindings.findChildViewById(rootView, id);
            if (openPanel == null) {
                break missingId;
            }
            
            id = R.id.returnCar;
            androidx.appcompat.widget.AppCompatButton returnCar = ViewBindings.findChildViewById(rootView, id);
            if (returnCar == null) {
                break missingId;
            }
            
            id = R.id.route;
            androidx.appcompat.widget.AppCompatImageView route = ViewBindings.findChildViewById(rootView, id);
            if (route == null) {
                break missingId;
            }
            
            id = R.id.spaceStatus;
            androidx.appcompat.widget.AppCompatTextView spaceStatus = ViewBindings.findChildViewById(rootView, id);
            if (spaceStatus == null) {
                break missingId;
            }
            
            id = R.id.statusDivider;
            android.view.View statusDivider = ViewBindings.findChildViewById(rootView, id);
            if (statusDivider == null) {
                break missingId;
            }
            
            id = R.id.statusPanel;
            androidx.constraintlayout.widget.ConstraintLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
            if (statusPanel == null) {
                break missingId;
            }
            
            // Reached only when all thirteen lookups succeeded; the cast assumes the bound view is
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new WidgetS2gReturnMapStationCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, address,
                    detail, distance, distancePanel, divider, name, open, openPanel,
                    returnCar, route, spaceStatus, statusDivider, statusPanel);
        }
        // Converts the numeric id into its resource name for a readable message; for example, if
        // the divider lookup failed, id still equals R.id.divider and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a binding with absent views
        // and the message points at the first id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * RelativeLayout base that keeps its children's view state inside its own SavedState instead of
 * the window-wide container. The dispatch overrides freeze and thaw only this view's own entry, so
 * children are skipped there. onSaveInstanceState instead gathers every child's hierarchy state
 * into a private SparseArray, and onRestoreInstanceState hands that array back to each child.
 * Because each instance has its own array, two instances whose children share ids do not overwrite
 * each other's state.
 */
package com.wellerix.goSmart.view.common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

public class BaseCustomView extends RelativeLayout {

    public BaseCustomView(Context context) {
        super(context);
    }


    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void dispatchRestoreInstanceState(SparseArray container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray container) {
        dispatchFreezeSelfOnly(container);
    }


    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // A fresh array is made on each save, and each child fills it under its own view id.
        ss.childStates = new SparseArray();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(ss.childStates);
        }
        return ss;

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the SavedState built above is accepted; any other Parcelable makes this cast throw
        // ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(ss.childStates);

        }

    }


    public static class SavedState extends BaseSavedState {
        public SparseArray childStates;

        /**
         * The third argument is ignored; this constructor delegates to the two-argument parcel
         * constructor.
         */
        public SavedState(Parcel in, ClassLoader classLoader, ViewMarkerBeta Beta) {
            this(in, classLoader);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }


        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The parcel constructor reads fields back in this same order: super state first, then
            // the child array.
            out.writeSparseArray(childStates);

        }

        public SavedState(Parcel in, ClassLoader classLoader) {
            super(in);
            childStates = in.readSparseArray(classLoader);

        }

        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader classLoader) {
                return new SavedState(in, classLoader, null);
            }


            @Override
            public SavedState createFromParcel(Parcel source) {
                return createFromParcel(source, null);
            }


            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}

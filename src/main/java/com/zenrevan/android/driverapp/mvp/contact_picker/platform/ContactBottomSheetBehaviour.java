/*
 * A bottom sheet behaviour that takes part in no nested scroll, so scrolling a list inside the
 * sheet never drags or settles the sheet. Both constructors only pass through.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ContactBottomSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {
    public ContactBottomSheetBehaviour() {
    }

    /**
     * Used when the behaviour is named in a layout's attributes.
     */
    public ContactBottomSheetBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Always declines nested scrolls started by child views
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return false;
    }
}

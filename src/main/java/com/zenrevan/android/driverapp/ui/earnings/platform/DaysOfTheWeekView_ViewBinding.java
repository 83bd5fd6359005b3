/*
 * Fills the days-of-the-week view's container field from the layout that view inflates and binds
 * in its constructor, and empties the field again on unbind.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class DaysOfTheWeekView_ViewBinding implements Unbinder {

    private DaysOfTheWeekView target;

    public DaysOfTheWeekView_ViewBinding(DaysOfTheWeekView target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.view_days_of_the_week_container, "field 'container'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DaysOfTheWeekView daysOfTheWeekView = this.target;
        if (daysOfTheWeekView != null) {
            // Clearing the target first makes any second unbind call reach the
            // IllegalStateException below.
            this.target = null;
            daysOfTheWeekView.container = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

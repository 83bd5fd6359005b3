/*
 * Assigns the date and day RegularTextViews of a DayInTheWeekView from a source view by id, and
 * nulls them on unbind.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class DayInTheWeekView_ViewBinding implements Unbinder {

    private DayInTheWeekView target;

    public DayInTheWeekView_ViewBinding(DayInTheWeekView target, View source) {
        this.target = target;

        // Throws if either id is missing or is not a RegularTextView, naming the field in the
        // message.
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.day_in_a_week_date_text, "field 'dateTextView'", RegularTextView.class);
        target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_in_a_week_day_text, "field 'dayTextView'", RegularTextView.class);
    }

    @Override
    public void unbind() {
        DayInTheWeekView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.dateTextView = null;
            target.dayTextView = null;
        }
    }
}

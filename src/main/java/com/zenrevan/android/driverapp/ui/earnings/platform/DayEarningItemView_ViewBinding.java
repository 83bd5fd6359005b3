/*
 * Fills the four text fields of a DayEarningItemView by looking up required TextViews in a source
 * view by id, and clears them again on unbind. The constructor must run before the view reads
 * those fields, and unbind may run only once per binding.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class DayEarningItemView_ViewBinding implements Unbinder {
    private DayEarningItemView target;

    public DayEarningItemView_ViewBinding(DayEarningItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView; the quoted field
        // name goes into that error message.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.earnings_v2_day_earning_item_title, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.earnings_v2_day_earning_item_subtitle, "field 'subtitleTextView'", TextView.class);
        target.amountTextView = Utils.findRequiredViewAsType(source, R.id.earnings_v2_day_earning_item_amount, "field 'amountTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.earnings_v2_day_earning_item_info, "field 'infoTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        DayEarningItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleTextView = null;
            target.subtitleTextView = null;
            target.amountTextView = null;
            target.infoTextView = null;
        }
    }
}

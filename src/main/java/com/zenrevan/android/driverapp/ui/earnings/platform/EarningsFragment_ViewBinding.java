/*
 * Looks up the fragment's three views (a pager list, a days-of-the-week strip and an earnings
 * list) in the given source view and stores them on the fragment; unbind nulls all three so the
 * fragment keeps no views after teardown.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class EarningsFragment_ViewBinding implements Unbinder {

    private EarningsFragment target;

    public EarningsFragment_ViewBinding(EarningsFragment target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so a layout lacking any of the three ids makes this constructor throw.
        target.pagerRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_earnings_v2_pager_recyclerview, "field 'pagerRecyclerView'", RecyclerView.class);
        target.daysOfTheWeekView = Utils.findRequiredViewAsType(source, R.id.fragment_earnings_v2_days_of_the_week_view, "field 'daysOfTheWeekView'", DaysOfTheWeekView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_earnings_v2_earnings_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EarningsFragment earningsFragment = this.target;
        if (earningsFragment != null) {
            this.target = null;
            earningsFragment.pagerRecyclerView = null;
            earningsFragment.daysOfTheWeekView = null;
            earningsFragment.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

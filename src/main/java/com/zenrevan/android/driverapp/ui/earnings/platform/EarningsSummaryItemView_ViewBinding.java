/*
 * Binds the title and subtitle text views of an earnings summary item on construction and releases
 * both on unbind.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class EarningsSummaryItemView_ViewBinding implements Unbinder {

    private EarningsSummaryItemView target;

    public EarningsSummaryItemView_ViewBinding(EarningsSummaryItemView target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.partial_earnings_summary_item_title, "field 'titleTextView'", TextView.class);
        // Both lookups throw with the quoted field name if the id is absent or the view is not a
        // TextView.
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.partial_earnings_summary_item_subtitle, "field 'subtitleTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EarningsSummaryItemView earningsSummaryItemView = this.target;
        if (earningsSummaryItemView != null) {
            // Nulling the target before the fields means a repeated unbind finds null and throws
            // instead of clearing twice.
            this.target = null;
            earningsSummaryItemView.titleTextView = null;
            earningsSummaryItemView.subtitleTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

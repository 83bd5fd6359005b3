/*
 * Binds the title text and the items container of the adapter's summary row holder from its row
 * view, and clears both on unbind.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class DortaVexListAdapter$SummaryItemViewHolder_ViewBinding implements Unbinder {
    private DortaVexListAdapter.SummaryItemViewHolder target;

    public DortaVexListAdapter$SummaryItemViewHolder_ViewBinding(DortaVexListAdapter.SummaryItemViewHolder target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view of the wrong type throws, with the
        // quoted field name in the error.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.partial_earnings_summary_title_textview, "field 'titleTextView'", RegularTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.partial_earnings_summary_items_container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DortaVexListAdapter.SummaryItemViewHolder target = this.target;
        // Clearing target first makes any later unbind call throw here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleTextView = null;
            target.container = null;
        }
    }
}

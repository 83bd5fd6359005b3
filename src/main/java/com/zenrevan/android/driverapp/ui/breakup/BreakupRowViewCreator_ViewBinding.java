/*
 * Found by ButterKnife.bind in BreakupRowViewCreator.createView. It looks up the four row views in
 * the inflated row by id and assigns them to the creator's fields, and unbind sets them back to
 * null.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class BreakupRowViewCreator_ViewBinding implements Unbinder {
    private BreakupRowViewCreator target;

    public BreakupRowViewCreator_ViewBinding(BreakupRowViewCreator target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.breakup_breakup_title, "field 'titleView'", RegularTextView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.breakup_breakup_subtitle, "field 'subtitleView'", RegularTextView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.breakup_breakup_amount, "field 'amountView'", RegularTextView.class);
        target.splitsView = Utils.findRequiredViewAsType(source, R.id.breakup_breakup_splits, "field 'splitsView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BreakupRowViewCreator target = this.target;
        // Clearing target makes a repeated unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.subtitleView = null;
        target.amountView = null;
        target.splitsView = null;
    }
}

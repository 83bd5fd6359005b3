/*
 * Found by ButterKnife.bind in BreakupSplitViewCreator.createView; it assigns the split's three
 * text views by id and nulls them again in unbind.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class BreakupSplitViewCreator_ViewBinding implements Unbinder {
    private BreakupSplitViewCreator target;

    public BreakupSplitViewCreator_ViewBinding(BreakupSplitViewCreator target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent from the
        // split layout.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.breakup_split_title, "field 'titleView'", RegularTextView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.breakup_split_subtitle, "field 'subtitleView'", RegularTextView.class);
        target.valueView = Utils.findRequiredViewAsType(source, R.id.breakup_split_value, "field 'valueView'", RegularTextView.class);
    }

    @Override
    public void unbind() {
        BreakupSplitViewCreator target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.subtitleView = null;
        target.valueView = null;
    }
}

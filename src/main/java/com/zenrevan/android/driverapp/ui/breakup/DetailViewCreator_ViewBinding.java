/*
 * Found by ButterKnife.bind in DetailViewCreator.createView; it assigns the title and value text
 * views by id, throwing if either is missing, and nulls them in unbind.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class DetailViewCreator_ViewBinding implements Unbinder {
    private DetailViewCreator target;

    public DetailViewCreator_ViewBinding(DetailViewCreator target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.breakup_detail_title, "field 'titleView'", RegularTextView.class);
        target.valueView = Utils.findRequiredViewAsType(source, R.id.breakup_detail_value, "field 'valueView'", RegularTextView.class);
    }

    @Override
    public void unbind() {
        DetailViewCreator target = this.target;
        // A second unbind throws here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.valueView = null;
    }
}

/*
 * Found by ButterKnife.bind in BreakupViewRenderer's constructor. It looks up the eight views of
 * the breakup screen in the given root by id, typed as ImageView, RegularTextView or LinearLayout
 * to match each field. Any missing or wrongly typed view throws at construction, so every field is
 * non-null once the renderer exists. unbind sets all eight back to null and refuses a second call.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class BreakupViewRenderer_ViewBinding implements Unbinder {
    private BreakupViewRenderer target;

    public BreakupViewRenderer_ViewBinding(BreakupViewRenderer target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the lookup fails.
        target.surgeIcon = Utils.findRequiredViewAsType(source, R.id.icon_surge_breakup, "field 'surgeIcon'", ImageView.class);
        target.orderIdView = Utils.findRequiredViewAsType(source, R.id.breakup_order_id, "field 'orderIdView'", RegularTextView.class);
        target.pickupTimeView = Utils.findRequiredViewAsType(source, R.id.breakup_pickup_time, "field 'pickupTimeView'", RegularTextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.breakup_map, "field 'mapView'", ImageView.class);
        target.fromAddressView = Utils.findRequiredViewAsType(source, R.id.breakup_from_address, "field 'fromAddressView'", RegularTextView.class);
        target.toAddressView = Utils.findRequiredViewAsType(source, R.id.breakup_to_address, "field 'toAddressView'", RegularTextView.class);
        // Both containers are LinearLayouts because render appends child rows to them in order.
        target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.breakup_details, "field 'detailsLayout'", LinearLayout.class);
        target.breakupsLayout = Utils.findRequiredViewAsType(source, R.id.breakup_breakups, "field 'breakupsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BreakupViewRenderer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second unbind throws instead of nulling the fields again.
        this.target = null;

        target.surgeIcon = null;
        target.orderIdView = null;
        target.pickupTimeView = null;
        target.mapView = null;
        target.fromAddressView = null;
        target.toAddressView = null;
        target.detailsLayout = null;
        target.breakupsLayout = null;
    }
}

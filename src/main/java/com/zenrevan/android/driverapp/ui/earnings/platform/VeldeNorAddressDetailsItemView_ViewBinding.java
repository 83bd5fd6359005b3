/*
 * Wires the address row's timestamp text, type icon and address text from the layout into its
 * fields, which its render method later writes to, and clears them on unbind.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class VeldeNorAddressDetailsItemView_ViewBinding implements Unbinder {

    private VeldeNorAddressDetailsItemView target;

    public VeldeNorAddressDetailsItemView_ViewBinding(VeldeNorAddressDetailsItemView target, View source) {
        this.target = target;
        target.timestampTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_address_details_timestamp_textview, "field 'timestampTextView'", TextView.class);
        // The icon field is a plain View, so this lookup checks only that the id exists and does
        // no type cast; render later sets its background drawable.
        target.typeIconView = Utils.findRequiredView(source, R.id.view_order_earning_address_details_type_icon, "field 'typeIconView'");
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_address_details_address_textview, "field 'addressTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        VeldeNorAddressDetailsItemView veldeNorAddressDetailsItemView = this.target;
        if (veldeNorAddressDetailsItemView != null) {
            this.target = null;
            veldeNorAddressDetailsItemView.timestampTextView = null;
            veldeNorAddressDetailsItemView.typeIconView = null;
            // After this, the view's getters throw for each cleared field until it is bound again.
            veldeNorAddressDetailsItemView.addressTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

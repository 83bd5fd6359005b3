/*
 * Assigns ServerConfigView's two spinner fields from views found by id in the source view, and
 * nulls them on unbind. No listeners are attached, and a second unbind throws.
 */
package com.zenrevan.android.driverapp.ui.profile.server_config.platform;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class ServerConfigView_ViewBinding implements Unbinder {
    private ServerConfigView target;

    public ServerConfigView_ViewBinding(ServerConfigView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not an AppCompatSpinner.
        target.omsSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_oms_staging, "field 'omsSpinner'", AppCompatSpinner.class);
        target.crmSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_crm_staging, "field 'crmSpinner'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        ServerConfigView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.omsSpinner = null;
        target.crmSpinner = null;
    }
}

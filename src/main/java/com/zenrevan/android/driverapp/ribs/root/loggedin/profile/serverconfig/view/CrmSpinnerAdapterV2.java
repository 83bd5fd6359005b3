/*
 * Gives a ServerConfigSpinnerAdapterV2 the fixed header "Select CRM Build"; all other behaviour is
 * inherited.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view;

import org.jetbrains.annotations.NotNull;

public final class CrmSpinnerAdapterV2 extends ServerConfigSpinnerAdapterV2 {
    @Override
    @NotNull
    public String getSpinnerHeader() {
        return "Select CRM Build";
    }
}

/*
 * Binds KMPUpstreamBridge to ReferralPresenter as its presenter type and LoanSuspensionEvent as
 * its event type, and adds no behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.loanSuspension.compose;

import com.valvotra.ui.KMPUpstreamBridge;

import eu0.ReferralPresenter;

import j40.LoanSuspensionEvent;

public final class LoanSuspensionComposeBridge extends KMPUpstreamBridge<ReferralPresenter, LoanSuspensionEvent> {
    public LoanSuspensionComposeBridge() {
        // Calls the base constructor with fixed arguments; nothing is configured here.
        super(null, 1, null);
    }
}

/*
 * Binds KMPUpstreamBridge to ZalroLinUpstream, with Object as its second type argument, and
 * exposes it as a ZalroLinBridge. All of its behavior is inherited.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.paymentcollectionv2.splash;

import com.valvotra.ui.KMPUpstreamBridge;

import x51.ZalroLinBridge;
import x51.ZalroLinUpstream;

public final class ZalroLinComposeBridge extends KMPUpstreamBridge<ZalroLinUpstream, Object> implements ZalroLinBridge {
    public ZalroLinComposeBridge() {
        super(null, 1, null);
    }
}

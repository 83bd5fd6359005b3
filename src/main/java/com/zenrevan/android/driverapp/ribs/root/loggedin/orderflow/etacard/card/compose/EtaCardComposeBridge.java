package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.card.compose;

import com.valvotra.ui.KMPUpstreamBridge;

import j41.EtaCardComposeContract;

import l41.EtaCardComposeModel;

/**
 * Represents a bridge for the upstream EtaCard RIB interface, used by the Compose card.
 */
public final class EtaCardComposeBridge extends KMPUpstreamBridge<EtaCardComposeModel, EtaCardComposeBridge> implements EtaCardComposeContract {
}

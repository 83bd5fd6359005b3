/*
 * Specialises KMPUpstreamBridge to EvmeLioUiModel and EvmeLioUiEvent and offers it as an
 * EvmeLioBridgeContract; the constructor only passes fixed arguments to the superclass.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.compose;

import com.valvotra.ui.KMPUpstreamBridge;

import f01.EvmeLioBridgeContract;
import f01.EvmeLioUiModel;

import j60.EvmeLioUiEvent;

public final class EvmeLioComposeBridge extends KMPUpstreamBridge<EvmeLioUiModel, EvmeLioUiEvent> implements EvmeLioBridgeContract {
    public EvmeLioComposeBridge() {
        super(null, 1, null);
    }
}

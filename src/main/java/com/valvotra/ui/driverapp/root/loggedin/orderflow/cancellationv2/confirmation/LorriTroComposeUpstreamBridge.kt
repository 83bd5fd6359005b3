/*
 * Splits the events stream into the three click flows that LorriTroUpstream requires, each keeping
 * only one CancellationConfirmationPresenter event type and emitting Unit for every match.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.cancellationv2.confirmation

import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.state.LorriTroState
import lorritro.LorriTroUpstream
import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import presenter.CancellationConfirmationPresenter

class LorriTroComposeUpstreamBridge : KMPUpstreamBridge<LorriTroState, CancellationConfirmationPresenter>(),
    LorriTroUpstream {
    /**
     * Events of any other type are skipped without error, and map {} drops the matched event, so
     * collectors learn only that a click happened.
     */
    override fun positiveButtonClicks(): Flow<Unit> =
        events
            .filterIsInstance<CancellationConfirmationPresenter.PositiveButton>()
            .map {}

    override fun negativeButtonClicks(): Flow<Unit> =
        events
            .filterIsInstance<CancellationConfirmationPresenter.NegativeButton>()
            .map {}

    /**
     * Dismiss-icon events get their own flow, so subscribers can handle them apart from the two
     * button clicks.
     */
    override fun dismissIconClicks(): Flow<Unit> =
        events
            .filterIsInstance<CancellationConfirmationPresenter.DismissIcon>()
            .map {}
}

/*
 * Turns the inherited stream of bridge events into separate click flows for the listener: each
 * method keeps only one event subtype and maps it to Unit, so collectors learn that a click
 * happened but get no event data.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin.compose

import com.valvotra.ui.KMPUpstreamBridge
import h80.BridgeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import v61.TorvoTixListener
import v61.TorvoTixState

internal class TorvoTixComposeBridge : KMPUpstreamBridge<TorvoTixState, BridgeEvent>(), TorvoTixListener {
    override fun onBackBtnClick(): Flow<Unit> {
        // Events of other subtypes are skipped here, so a back click never reaches cancel or
        // proceed collectors.
        return events.filterIsInstance<BridgeEvent.BackClicked>().map { }
    }

    override fun onCancelBtnClick(): Flow<Unit> {
        return events.filterIsInstance<BridgeEvent.CancelClicked>().map { }
    }

    override fun onProceedBtnClick(): Flow<Unit> {
        return events.filterIsInstance<BridgeEvent.ProceedClicked>().map { }
    }
}

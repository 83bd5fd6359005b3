/*
 * Turns the inherited stream of bottom sheet events into the click flow that the cancellation
 * notification presenter needs. The state and event plumbing comes from KMPUpstreamBridge.
 */
package com.valvotra.ui.driverapp.ribs.root.loggedin.orderflow.cancellationnotification

import cancellationnotification.CancellationNotificationBottomSheetPresenter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.state.CancellationNotificationBottomSheetState
import com.valvotra.ui.KMPUpstreamBridge
import events.CancellationNotificationBottomSheetEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class CancellationNotificationBottomSheetComposeUpstreamBridge :
    KMPUpstreamBridge<CancellationNotificationBottomSheetState, CancellationNotificationBottomSheetEvent>(),
    CancellationNotificationBottomSheetPresenter {

    /**
     * Keeps only CtaButtonClicked events from the inherited events flow and maps each one to Unit.
     * The presenter gets one emission per click with no payload. All other event types are
     * dropped.
     */
    override fun ctaButtonClicks(): Flow<Unit> =
        events.filterIsInstance<CancellationNotificationBottomSheetEvent.CtaButtonClicked>().map { }
}

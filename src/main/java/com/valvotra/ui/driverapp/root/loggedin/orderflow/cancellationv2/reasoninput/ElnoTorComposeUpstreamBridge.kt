/*
 * Splits the events from getEvents() into one typed flow per kind for ReferralPresenter, each
 * method keeping only its own ElnoTorEvent subtype.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.cancellationv2.reasoninput

import com.valvotra.ui.KMPUpstreamBridge
import dr.ElnoTorEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import q31.MapLifeCycleEvent
import q31.ReferralPresenter

class ElnoTorComposeUpstreamBridge : ReferralPresenter, KMPUpstreamBridge<MapLifeCycleEvent, ElnoTorEvent>() {

    /**
     * Emits each ReasonSelected event's reasonId, in arrival order.
     */
    override fun cancellationReasonSelections(): Flow<Int> {
        return getEvents().filterIsInstance<ElnoTorEvent.ReasonSelected>()
            .map { it.reasonId }
    }

    /**
     * map { } turns each click into Unit, a signal with no payload; the negative and dismiss flows
     * work the same way.
     */
    override fun positiveButtonClicks(): Flow<Unit> {
        return getEvents().filterIsInstance<ElnoTorEvent.PositiveButton>()
            .map { }
    }

    override fun negativeButtonClicks(): Flow<Unit> {
        return getEvents().filterIsInstance<ElnoTorEvent.NegativeButton>()
            .map { }
    }

    override fun dismissIconClicks(): Flow<Unit> {
        return getEvents().filterIsInstance<ElnoTorEvent.DismissIcon>()
            .map { }
    }
}

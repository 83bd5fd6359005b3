/*
 * Adapts Compose ad events into the flows that the ad space presenter exposes. Each flow keeps one
 * event type from the shared events stream and maps it to the ad's position.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.adspace.compose

import adspaceui.AdSpaceUiEvent
import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import adspace.AdSpacePresenter
import adspace.AdSpaceVM

class AdSpaceComposeBridge : KMPUpstreamBridge<AdSpaceVM, AdSpaceUiEvent>(), AdSpacePresenter {

    /**
     * For example, AdClicked with position 2 emits 2, and AdViewed events are dropped from this
     * flow.
     */
    override fun adsClicked(): Flow<Int> {
        return events
            .filterIsInstance<AdSpaceUiEvent.AdClicked>()
            .map { it.position }
    }

    /**
     * This mirrors adsClicked, but it passes only AdViewed events.
     */
    override fun adsViewed(): Flow<Int> {
        return events
            .filterIsInstance<AdSpaceUiEvent.AdViewed>()
            .map { it.position }
    }
}

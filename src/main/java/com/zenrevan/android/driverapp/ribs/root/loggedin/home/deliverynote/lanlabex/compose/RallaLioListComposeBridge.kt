/*
 * Splits the bridge's single inherited events flow into one flow per user action, as the
 * MapLifeCycleEvent methods expect, filtering by event subtype; payload-free taps emit Unit, while
 * pending-info clicks emit their PendingNote.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.compose

import com.valvotra.ui.KMPUpstreamBridge
import events.LifecycleEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import rallalio.MapLifeCycleEvent
import rallalio.PendingNote
import fenlavik.RallaLioListState

internal class RallaLioListComposeBridge :
  KMPUpstreamBridge<RallaLioListState, LifecycleEvents>(), MapLifeCycleEvent {

  override fun backClick(): Flow<Unit> {
    // The empty map block turns each matching event into Unit, so every back click emits one
    // signal.
    return events.filterIsInstance<LifecycleEvents.BackClick>().map { }
  }

  override fun pendingInfoItemClicked(): Flow<PendingNote> {
    return events.filterIsInstance<LifecycleEvents.PendingInfoClicked>().map { it.pendingNote }
  }

  override fun ccIconClick(): Flow<Unit> {
    return events.filterIsInstance<LifecycleEvents.CcIconClick>().map { }
  }
}

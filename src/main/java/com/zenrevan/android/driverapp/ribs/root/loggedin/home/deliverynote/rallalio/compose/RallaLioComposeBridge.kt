/*
 * Turns the Compose bridge's upstream UI events into the tap stream the presenter exposes.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.compose

import com.valvotra.ui.KMPUpstreamBridge
import pendingnotespresenter.RallaLioModel
import pendingnotespresenter.RallaLioPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import pendingnotesui.RallaLioUiEvent

class RallaLioComposeBridge : KMPUpstreamBridge<RallaLioModel, RallaLioUiEvent>(), RallaLioPresenter {
  /**
   * Keeps only ItemTap events and maps each one to Unit, so every item tap emits once and any data
   * the event carries is dropped.
   */
  override fun pendingItemTap(): Flow<Unit> = events
    .filterIsInstance<RallaLioUiEvent.ItemTap>()
    .map {}
}

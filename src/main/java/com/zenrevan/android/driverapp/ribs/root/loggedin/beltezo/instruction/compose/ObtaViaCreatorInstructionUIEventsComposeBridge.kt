package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.compose

import com.valvotra.ui.KMPUpstreamBridge
import j90.TelvaNexDNUIEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import y91.LifecycleEvents
import y91.ObtaViaCreatorInstructionUIEvents

internal class ObtaViaCreatorInstructionUIEventsComposeBridge :
  KMPUpstreamBridge<LifecycleEvents, TelvaNexDNUIEvent>(),
  ObtaViaCreatorInstructionUIEvents {

  /**
   * Emits Unit once per ScanDNTapped event; every other TelvaNexDNUIEvent sent through this bridge
   * is dropped here.
   */
  override fun didTapScanDN(): Flow<Unit> =
    events
      .filterIsInstance<TelvaNexDNUIEvent.ScanDNTapped>()
      .map { Unit }

}

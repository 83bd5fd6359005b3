package com.zenrevan.android.driverapp.ribs.root.loggedin.home.zenberix.compose

import com.valvotra.ui.KMPUpstreamBridge
import zenberix.ZenbeRixAction
import zenberix.ZenbeRixBridge
import engagementcardevents.ZenbeRixEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ZenbeRixComposeBridge : KMPUpstreamBridge<ZenbeRixAction, ZenbeRixEvent>(), ZenbeRixBridge {

  /**
   * Only ItemClicked events reach subscribers, and each is reduced to its itemNumber; every other
   * ZenbeRixEvent type is dropped from this flow.
   */
  override fun engagementItemCardClicks(): Flow<Int> =
    events.filterIsInstance<ZenbeRixEvent.ItemClicked>().map { it.itemNumber }
}

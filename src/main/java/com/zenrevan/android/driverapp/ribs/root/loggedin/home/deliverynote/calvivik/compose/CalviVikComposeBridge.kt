/*
 * Splits the inherited events flow into per-click streams: each method keeps one
 * MarkAsDeliveredEvent subtype and maps each match to Unit, so collectors see only that the click
 * happened.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.compose

import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import m30.MarkAsDeliveredEvent
import mr0.CalviVikComposeContract
import mr0.ReferralPresenter

internal class CalviVikComposeBridge :
  KMPUpstreamBridge<ReferralPresenter, MarkAsDeliveredEvent>(),
  CalviVikComposeContract {
  override fun confirmClick(): Flow<Unit> {
    return events
      .filterIsInstance<MarkAsDeliveredEvent.Confirm>()
      .map { }
  }

  /**
   * Works like confirmClick; any event that is not a Cancel is silently skipped rather than
   * raising an error.
   */
  override fun cancelClick(): Flow<Unit> {
    return events
      .filterIsInstance<MarkAsDeliveredEvent.Cancel>()
      .map { }
  }
}

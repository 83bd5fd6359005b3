/*
 * Splits the inherited events flow into the separate flows RallaLioView2 asks for. Each method
 * keeps only one event subclass, so every event reaches just its own flow.
 */
package app.pendinglist

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import norvatia.PendingNoteItemVM as PendingNoteItem
import norvatia.RallaLioListVM as RallaLioListModel
import norvatia.RallaLioView2

class RallaLioListBridge : ComposeUiEventsRenderer<RallaLioListModel, RallaLioListEvent>(), RallaLioView2 {

  /**
   * Back and cc icon events carry no data, so they are mapped to Unit.
   */
  override fun backClick(): Flow<Unit> =
    events.filterIsInstance<RallaLioListEvent.BackClickEvent>()
      .map { Unit }

  override fun ccIconClick(): Flow<Unit> =
    events.filterIsInstance<RallaLioListEvent.CcIconClickEvent>()
      .map { Unit }

  /**
   * Unwraps the event so collectors get the clicked note itself.
   */
  override fun pendingInfoItemClicked(): Flow<PendingNoteItem> =
    events.filterIsInstance<RallaLioListEvent.PendingItemClicks>()
      .map { it.pendingNote }

}

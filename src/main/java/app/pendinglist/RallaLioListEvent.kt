/*
 * Closed set of list-screen UI events; only item clicks carry data, the clicked note.
 */
package app.pendinglist

import norvatia.PendingNoteItemVM as PendingNoteItem

sealed class RallaLioListEvent {

  object BackClickEvent : RallaLioListEvent()

  object CcIconClickEvent : RallaLioListEvent()

  data class PendingItemClicks(val pendingNote: PendingNoteItem) : RallaLioListEvent()
}

package app.pendinglist

import norvatia.PendingNoteItem

/**
 * Payload-free clicks are singleton objects; item clicks hold the note to pass on.
 */
internal sealed class RallaLioListEvent {

  object BackClickEvent : RallaLioListEvent()

  object CcIconClickEvent : RallaLioListEvent()

  data class PendingItemClicks(val pendingNote: PendingNoteItem) : RallaLioListEvent()
}

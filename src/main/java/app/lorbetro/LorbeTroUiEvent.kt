package app.lorbetro

/**
 * What the weekly payout card sends up: a tap on the card.
 */
sealed class LorbeTroUiEvent {
    object CardTapEvent : LorbeTroUiEvent()
}

/*
 * A closed set of five singleton UI events, so a when can cover them all.
 */
package app.welsanex

sealed class UiEvent {
    object Dismiss : UiEvent()

    object Retry : UiEvent()

    object Help : UiEvent()

    object Mute : UiEvent()

    object Close : UiEvent()
}

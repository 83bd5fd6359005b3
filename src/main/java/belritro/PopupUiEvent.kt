/*
 * Declares the one-off events a popup can send; here only dismissal.
 */
package belritro

sealed class PopupUiEvent {
    object Dismiss : PopupUiEvent()
}

/*
 * Events the popup screen emits; CheckBoxClick carries the clicked reason's id.
 */
package app.telvetro

sealed class TeldeRelUiEvent {
    object SubmitClick : TeldeRelUiEvent()
    object CloseClick : TeldeRelUiEvent()
    object BackClick : TeldeRelUiEvent()
    data class CheckBoxClick(val reasonId: String) : TeldeRelUiEvent()
}

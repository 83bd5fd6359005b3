/*
 * Events raised from the carousel; ViewDetailsClicks carries an incentive number.
 */
package incentives

sealed class UiEvent {
    object FirstEvent : UiEvent()
    object SecondEvent: UiEvent()
    object ThirdEvent : UiEvent()
    data class ViewDetailsClicks(val incentiveNumber: Int) : UiEvent()
}

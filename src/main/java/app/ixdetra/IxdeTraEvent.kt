/*
 * Click events that the confirmation screens' buttons send through a UiEventsHandler.
 */
package app.ixdetra

sealed class IxdeTraEvent {

    data object NoBtnClicks: IxdeTraEvent()

    data object YesBtnClicks: IxdeTraEvent()

    data object ConfirmationNoBtnClicks: IxdeTraEvent()

    data object ConfirmationYesBtnClicks: IxdeTraEvent()
}

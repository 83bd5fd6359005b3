/*
 * Lists user actions as events; only fee payment, with its amount string, and vehicle checkbox
 * toggles, with id and checked flag, carry data.
 */
package app.payment.vm

sealed class PaymentUiEvent{
    object BackPressed: PaymentUiEvent()
    object CloseClicked: PaymentUiEvent()
    object ProceedClicked: PaymentUiEvent()
    object DismissClicked: PaymentUiEvent()
    data class PayRegistrationFeeClicked(val amount: String): PaymentUiEvent()
    object RetryClicked: PaymentUiEvent()
    data class VehicleCheckBoxChanged(val vehicleId: String, val isChecked: Boolean): PaymentUiEvent()
}

package payment

/**
 * The status of a card-checkout payment as the payment session's answer names it ([value] is its
 * JSON string; the values are chosen: no caller names them).
 */
enum class PaymentStatus(val value: String) {
    Authorized("Authorized"),
    Captured("Captured"),
    Pending("Pending"),
    Declined("Declined"),
}

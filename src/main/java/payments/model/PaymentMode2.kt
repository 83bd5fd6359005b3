/*
 * Lists four payment modes that a Razorpay collection can record; that field is nullable.
 */
package payments.model

enum class PaymentMode2 {
    WALLET, UPI, CARD, NETBANKING
}

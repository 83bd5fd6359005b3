/*
 * Sealed root shared by Dismissed and the cancellation and failure results.
 */
package payment.mapping

sealed class PaymentResult

/*
 * Declares Dismissed, a data-free PaymentResult case outside the cancellation and failure
 * hierarchies.
 */
package payment.mapping

object Dismissed : PaymentResult()

/*
 * Abstract base type that each gateway request mapper returns.
 */
package payment.mapping

abstract class PaymentEvent

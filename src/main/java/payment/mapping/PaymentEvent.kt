package payment.mapping

/**
 * The vendor mappers in PaymentRequests.kt all return this type.
 */
sealed class PaymentEvent

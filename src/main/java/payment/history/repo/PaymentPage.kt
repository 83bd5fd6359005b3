/*
 * Pairs a list of payments with the offset reported alongside them.
 */
package payment.history.repo

import payments.model.Payment

data class PaymentPage(val payments: List<Payment>, val offset: Int)

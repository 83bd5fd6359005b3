/*
 * Immutable pair of the shown payments and a fetched-all flag.
 */
package paymenthistory3

import payments.model.Payment

data class PaymentHistoryViewState
(
	val payments : List<Payment>,
	val hasFetchedAll : Boolean
)

/*
 * Wraps the single fare breakup state, which the details store replaces as a whole.
 */
package paymentcollection.details

data class PaymentCollectionDetailsState(val paymentCollectionFareBreakupState: PaymentCollectionFareBreakupState)

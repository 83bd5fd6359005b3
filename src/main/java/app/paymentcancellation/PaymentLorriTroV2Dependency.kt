/*
 * Pairs the listener and params passed as one dependency to PaymentLorriTroV2Builder.
 */
package app.paymentcancellation

data class PaymentLorriTroV2Dependency(
    val listener: PaymentLorriTroV2Listener,
    val params: PaymentLorriTroV2Params
)

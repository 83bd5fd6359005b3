/*
 * Callbacks a parent implements for the dismiss, continue and go-back CTAs.
 */
package app.paymentcancellation

interface PaymentLorriTroV2Listener {
    fun onDismissCTAClicked()
    fun onContinueCTAClicked()
    fun onGoBackCTAClicked()
}

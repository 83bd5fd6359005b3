/*
 * Maps params to the screen's view model. EmptyState holds no data, so the output depends only on
 * the params and the injected strings.
 */
package app.payment.cancellation

import app.mvi.StateMapper
import app.paymentcancellation.PaymentLorriTroV2Params
import app.state2.EmptyState
import `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Strings

class PaymentLorriTroV2Mapper(
    private val strings: PaymentLorriTroV2Strings
) : StateMapper<PaymentLorriTroV2Params, EmptyState, PaymentLorriTroV2VM> {
    /**
     * roiDays is turned into a string and filled into the earnBackAmount template, so roiDays 30
     * passes "30". The other three labels are copied unchanged.
     */
    override fun map(
        params: PaymentLorriTroV2Params,
        state: EmptyState
    ) = PaymentLorriTroV2VM(
        earnBackTitle = strings.getString(strings.earnBackAmount, "${params.roiDays}"),
        earnBackInfo = strings.earnBackAmountInfo,
        goBackLabel = strings.goBack,
        continueLabel = strings.continueLabel
    )
}

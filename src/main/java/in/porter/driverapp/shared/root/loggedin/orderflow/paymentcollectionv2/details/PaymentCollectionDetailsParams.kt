/*
 * Defines the two kinds of input a payment collection details screen can open with: a fare
 * breakup, or a titled list of extra detail items. Each kind carries an analytics tracker and
 * passes its flow name on to ParentFlowHolder.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.payment.analytics.PaymentCollectionTracker
import app.paymentcollection2.Earnings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DetailsItem
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails

sealed class PaymentCollectionDetailsParams(
    private val flowName: FlowName
) : ParentFlowHolder(flowName) {
    abstract val paymentCollectionFeatureAnalytics: PaymentCollectionTracker

    /**
     * The cash amount arrives already formatted as a String, and earnings may be null.
     */
    data class FareBreakupParams(
        val cashToBeCollected: String,
        val earnings: Earnings?,
        val fareDetailsList: List<FareDetails>,
        override val paymentCollectionFeatureAnalytics: PaymentCollectionTracker,
        private val flowName: FlowName
    ) : PaymentCollectionDetailsParams(flowName)

    /**
     * Carries no fare or cash values, only a title and its detail rows.
     */
    data class FareBreakupAdditionalDetailsParams(
        val title: String,
        val detailsItems: List<DetailsItem>,
        override val paymentCollectionFeatureAnalytics: PaymentCollectionTracker,
        private val flowName: FlowName
    ) : PaymentCollectionDetailsParams(flowName)
}

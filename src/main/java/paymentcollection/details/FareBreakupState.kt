/*
 * Defines the two alternative contents of the payment collection details. One is a fare breakup
 * with cash to collect, optional earnings and fare lines. The other is an additional details list
 * with a title and an optional back title.
 */
package paymentcollection.details

import app.paymentcollection2.Earnings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DetailsItem
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails

sealed class PaymentCollectionFareBreakupState {
    data class FareBreakupAdditionalDetailsState(
        val title: String,
        val goBackTitle :String?,
        val detailsItems:List<DetailsItem>
    ) : PaymentCollectionFareBreakupState()

    data class FareBreakupState(
        val cashToBeCollected: String,
        val earnings: Earnings?,
        val fareDetailsList: List<FareDetails>
    ) : PaymentCollectionFareBreakupState()

}

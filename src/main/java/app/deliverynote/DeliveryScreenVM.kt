package app.deliverynote

import pendingnotesvm.CustomerDetails
import pendingnotesvm.OrderDetailsVM

/** The pending delivery note's detail sheet: the note, its customer and the three action labels. */
data class DeliveryScreenVM(
    val orderDetails: OrderDetailsVM,
    val customerDetails: CustomerDetails,
    val startNavigationTxt: String,
    val markAsDeliveredTxt: String,
    val callCustomerSupportTxt: String,
)

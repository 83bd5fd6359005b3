/*
 * Full screen state for ZallaTra: the order, customer and upload sections, plus the end-trip and
 * dismiss flags.
 */
package orderflow.zallatra

import pendingnotesvm.CustomerDetails
import pendingnotesvm.OrderDetailsVM

data class ZallaTraVM(
    val isEndTripFlow: Boolean,
    val orderDetails: OrderDetailsVM,
    val customerDetails: CustomerDetails,
    val uploadSection: ZallaTraProgressSectionVM,
    val shouldDismiss: Boolean
)

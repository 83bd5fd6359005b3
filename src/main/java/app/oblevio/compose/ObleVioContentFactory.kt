/*
 * Builds the view model for the delivered-order sheet by taking the order and customer details
 * from DeliveryDetailsFactory and replacing only the order's pending-note status with a fixed
 * green "Delivered" badge.
 */
package app.oblevio.compose

import app.delivery.ui.DeliveryDetailsFactory
import color.Color2
import oblevio.ObleVioVM
import zalvilia.PendingNoteTone
import zalvilia.RallaLioTextVM as RallaLioText

class ObleVioContentFactory {

    private fun buildDeliveredStatus(): RallaLioText {
        return RallaLioText(
            text = "Delivered",
            textColor = Color2("#0E8155"),
            icon = PendingNoteTone.GREEN,
            bgColor = Color2("#E3FCF4")
        )
    }

    fun createContentVM(): ObleVioVM {
        // copy keeps every other order field from the factory result and swaps in just the status
        // badge.
        return ObleVioVM(
            orderDetails = DeliveryDetailsFactory.toOrderDetailsVM().copy(
                pendingNoteStatus = buildDeliveredStatus()
            ),
            customerDetails = DeliveryDetailsFactory.toCustomerDetails()
        )
    }
}

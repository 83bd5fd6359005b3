/*
 * Turns the pending delivery note in the screen params, plus the current state flags, into the
 * MivaFenVM the screen renders. The map method reads order and customer fields from the pending
 * note and copies fixed texts from the injected strings. It shows the error message and the cancel
 * block only when the matching state flag is true.
 */
package app.elvirex

import app.mvi.StringScreen
import app.util6.style
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.view.MivaFenStrings
import eltedex.MivaFenState
import obririo.MivaFenParams

class MivaFenMapper(
    private val strings: MivaFenStrings
) : StringScreen<MivaFenParams, MivaFenState, MivaFenVM>() {

    private fun PendingElviRex.buildOrderDetails() = ElviRexOrderDetailsVM(
        crnNumber = crnNumber,
        dateAndTimeTxt = formatTripStartTime(tripStartTime.milliseconds)
    )

    /**
     * The value is treated as epoch milliseconds and shifted to local time, then formatted as
     * abbreviated month, two-digit day and year, followed by a 12-hour clock time with an AM/PM
     * marker.
     */
    private fun formatTripStartTime(tripStartTime: Double) =
        DateTime(tripStartTime).local.style(DateFormat("MMM dd, yyyy • hh:mm a"), true)

    private fun PendingElviRex.buildCustomerDetails() = ElviRexCustomerDetailsVM(
        customerName = dropOff.contact.name.orEmpty(),
        address = dropOff.place.localityAddress
    )

    private fun buildCancelPodVM() = CancelElviRexVM(
        cancelPodMessage = strings.cancelPodMessage,
        clickHereText = strings.clickHereText
    )

    override fun map(params: MivaFenParams, state: MivaFenState): MivaFenVM {
        val pendingElviRexResponse = params.pendingDeliveryNote
        // Inside the with block, the two build calls run as extensions on the pending note.
        return with(pendingElviRexResponse) {
            MivaFenVM(
                orderDetails = buildOrderDetails(),
                customerDetails = buildCustomerDetails(),
                scanPeldeTorBtnText = strings.scanPeldeTorBtnText,
                peldeTorText = strings.peldeTorTxt,
                errorMessage = if (state.canShowError) strings.errorMessage else null,
                cancelPodVM = if (state.canShowCancelPodOption) buildCancelPodVM() else null
            )
        }
    }
}

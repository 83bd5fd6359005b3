package noteview

import app.deliverynote.DeliveryScreenVM
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorStrings
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.state.QuadeDorState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import obmebex.PendingDeliveryNoteMapper
import obmebex.RallaLioUsecaseString
import pendingnotesvm.CustomerDetails
import pendingnotesvm.OrderDetailsVM
import quadedor.QuadeDorParams

/**
 * Maps the pending note in the params to the details sheet, the same way ObleVioMapper maps the
 * delivered one; the state carries nothing.
 */
class PendingNoteDetailsVmMapper(
    private val strings: QuadeDorStrings,
    private val rallaLioUseCase: PendingDeliveryNoteMapper,
) : StringScreen<QuadeDorParams, QuadeDorState, DeliveryScreenVM>() {

    private fun buildCopyLabel(details: List<DeliveryNoteDetails>): String = when {
        details.size == 2 -> strings.hardCopy
        details.any { it is DeliveryNoteDetails.TelvaNex } -> strings.telvaNex
        else -> strings.hardCopy
    }

    private fun buildCustomerDetails(pendingDeliveryNote: PendingElviRex): CustomerDetails {
        return CustomerDetails(
            pendingDeliveryNote.dropOff.contact.name.orEmpty(),
            pendingDeliveryNote.dropOff.place.localityAddress
        )
    }

    private fun mapToOrderDetails(pendingDeliveryNote: PendingElviRex): OrderDetailsVM {
        return OrderDetailsVM(
            pendingDeliveryNote.crnNumber,
            rallaLioUseCase.dateAndTimeTxt(pendingDeliveryNote.tripStartTime),
            rallaLioUseCase.getPendingNoteStatus(
                pendingDeliveryNote,
                rallaLioUsecaseString = RallaLioUsecaseString(
                    strings.uploaded,
                    strings.delivered,
                    strings.expiredStatus,
                    strings.overdueStatus
                )
            ),
            buildCopyLabel(pendingDeliveryNote.details)
        )
    }

    override fun map(params: QuadeDorParams, state: QuadeDorState): DeliveryScreenVM {
        return DeliveryScreenVM(
            orderDetails = mapToOrderDetails(params.pendingDeliveryNote),
            customerDetails = buildCustomerDetails(params.pendingDeliveryNote),
            startNavigationTxt = strings.startNavigationTxt,
            markAsDeliveredTxt = strings.markAsDeliveredTxt,
            callCustomerSupportTxt = strings.callPorterSupportTxt
        )
    }
}

/*
 * Turns the pending delivery note in the screen params into an ObleVioVM made of order details and
 * customer details. The map entry point of StringScreen builds both parts from
 * params.pendingDeliveryNote. Order details use the injected PendingDeliveryNoteMapper for the
 * trip time text and the status text, with status labels taken from ObleVioStrings. They also
 * carry a copy label built from the note's details list.
 */
package oblevio

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.view.ObleVioStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import oblevio.api.ObleVioParams
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.state.ObleVioState
import obmebex.PendingDeliveryNoteMapper
import obmebex.RallaLioUsecaseString
import pendingnotesvm.CustomerDetails
import pendingnotesvm.OrderDetailsVM

class ObleVioMapper(
  private val strings: ObleVioStrings,
  private val rallaLioUseCase: PendingDeliveryNoteMapper,
) : StringScreen<ObleVioParams, ObleVioState, ObleVioVM>() {

  // Exactly two notes are labelled as hard copy; otherwise any soft copy makes it a soft copy label.
  private fun buildCopyLabel(details: List<DeliveryNoteDetails>): String {
    // The size check runs first, so two entries give hardCopy even when one is TelvaNex. A single
    // TelvaNex entry gives telvaNex, and an empty list falls through to hardCopy.
    val copy = when {
      details.size == 2 -> strings.hardCopy
      details.any { it is DeliveryNoteDetails.TelvaNex } -> strings.telvaNex
      else -> strings.hardCopy
    }
    // The label and copy text are joined with no separator, so any spacing must already be in the
    // strings.
    return strings.deliveryNoteLabel + copy
  }

  private fun buildCustomerDetails(pendingDeliveryNote: PendingElviRex): CustomerDetails {
    // A null contact name becomes an empty string, while the locality address is passed through
    // unchanged.
    return CustomerDetails(
      pendingDeliveryNote.dropOff.contact.name.orEmpty(),
      pendingDeliveryNote.dropOff.place.localityAddress
    )
  }

  private fun mapToOrderDetails(pendingDeliveryNote: PendingElviRex): OrderDetailsVM {
    // Fields are positional: CRN, formatted trip start time, status text, then copy label. The
    // status call receives the note, a true flag and the four status labels bundled as
    // RallaLioUsecaseString.
    return OrderDetailsVM(
      pendingDeliveryNote.crnNumber,
      rallaLioUseCase.dateAndTimeTxt(pendingDeliveryNote.tripStartTime),
      rallaLioUseCase.getPendingNoteStatus(
        pendingDeliveryNote,
        true,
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

  /**
   * The state argument is unused. The result depends only on params.pendingDeliveryNote, the
   * strings and rallaLioUseCase.
   */
  override fun map(
    params: ObleVioParams, state: ObleVioState
  ): ObleVioVM {
    return ObleVioVM(
      orderDetails = mapToOrderDetails(params.pendingDeliveryNote),
      customerDetails = buildCustomerDetails(params.pendingDeliveryNote)
    )
  }

}

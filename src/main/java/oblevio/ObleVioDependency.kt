/*
 * Groups the screen's params, listener and PendingDeliveryNoteMapper instance so they travel
 * together.
 */
package oblevio

import oblevio.api.ObleVioListener
import oblevio.api.ObleVioParams
import obmebex.PendingDeliveryNoteMapper

data class ObleVioDependency(
  val params: ObleVioParams,
  val listener: ObleVioListener,
  val rallaLioUseCase: PendingDeliveryNoteMapper
)

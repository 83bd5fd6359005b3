/*
 * Caller-supplied bundle for the builder: screen input, back-press listener and the note mapper.
 */
package lanlabex.wiring

import norvatia.RallaLioInput
import obmebex.PendingDeliveryNoteMapper

data class RallaLioListDependency(
    val params: RallaLioInput,
    val listener: RallaLioListListener,
    val rallaLioUseCase: PendingDeliveryNoteMapper,
)

/*
 * Holds the list of pending delivery notes as immutable state.
 */
package velrevan

import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

data class RallaLioState(
    val pendingDeliveryNotes: List<PendingElviRex>,
)

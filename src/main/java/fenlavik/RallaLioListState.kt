/*
 * Holds the list of pending delivery notes for a list screen.
 */
package fenlavik

import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex

data class RallaLioListState(
    val pendingDeliveryNotes: List<PendingElviRex>
)

package presenter

import app.deliverynote.DeliveryScreenVM
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The pending note details screen: it renders the note and reports its taps, one stream each.
 */
interface PendingNoteActions : Renderer<DeliveryScreenVM> {
    fun callCustomerCare(): Flow<Unit>

    fun callCustomer(): Flow<Unit>

    fun markAsDeliveredTap(): Flow<Unit>

    fun startNavigation(): Flow<Unit>

    fun dismissFlow(): Flow<Unit>
}

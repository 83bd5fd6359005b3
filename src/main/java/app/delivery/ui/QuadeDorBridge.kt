package app.delivery.ui

import app.base.ComposeUiEventsRenderer
import app.deliverynote.DeliveryScreenVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import presenter.PendingNoteActions

/**
 * Turns the screen's DeliveryState events into the presenter's tap streams: the customer call icon
 * sends Active, start navigation Cancelled, mark as delivered Failed and the support link Pending
 * (see QuadeDorScreen and PendingNoteNavigationView).
 */
class QuadeDorBridge(private val dismissStream: Flow<Unit>) :
    ComposeUiEventsRenderer<DeliveryScreenVM, DeliveryState>(), PendingNoteActions {

    override fun callCustomerCare(): Flow<Unit> = events.filterIsInstance<DeliveryState.Pending>().map { }

    override fun callCustomer(): Flow<Unit> = events.filterIsInstance<DeliveryState.Active>().map { }

    override fun markAsDeliveredTap(): Flow<Unit> = events.filterIsInstance<DeliveryState.Failed>().map { }

    override fun startNavigation(): Flow<Unit> = events.filterIsInstance<DeliveryState.Cancelled>().map { }

    override fun dismissFlow(): Flow<Unit> = dismissStream
}

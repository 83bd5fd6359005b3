/*
 * Routes driver-model order notifications onto one shared flow per kind and exposes read-only
 * streams for collectors. Every update method except the message one converts its input with toMP
 * before emitting. Writers call the update methods and readers collect the stream properties. The
 * updateOrderFlow and cancelMideTiaFlow replay their cached value to late collectors until
 * markNotificationAsProcessed clears it, so a consumer should mark a notification once it has
 * handled it.
 */
package app.common.factory

import app.common.newMutableReplaySharedFlow
import app.common.newMutableSharedFlow
import app.brivolix.toMP
import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import com.zenrevan.android.driverapp.model.notifications.EndTripNotification
import com.zenrevan.android.driverapp.model.notifications.FareUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.MessageNotification
import com.zenrevan.android.driverapp.model.notifications.OrderExpiredNotification
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import orders.notification.CancelOrderNotification
import orders.notification.EndTripNotification as EndTripNotification2
import orders.notification.ExpiredOrderNotification
import orders.notification.FareUpdateNotification as FareUpdateNotification2
import orders.notification.OrderNotification2
import orders.notification.UpdateOrderNotification as UpdateOrderNotification2

class OrderNotificationHub : OrderNotificationUpdater {
    /**
     * Built with the replay helper, so a collector that subscribes after an update was emitted
     * still receives it until markNotificationAsProcessed resets the cache.
     */
    private val updateOrderFlow: MutableSharedFlow<UpdateOrderNotification2> = newMutableReplaySharedFlow()
    private val fareUpdateFlow: MutableSharedFlow<FareUpdateNotification2> = newMutableSharedFlow()
    private val cancelOrderFlow: MutableSharedFlow<CancelOrderNotification> = newMutableSharedFlow()
    private val expiredOrderFlow: MutableSharedFlow<ExpiredOrderNotification> = newMutableSharedFlow()
    /**
     * Carries the same CancelOrderNotification type as cancelOrderFlow but is a separate replaying
     * channel, so a cancellation sent here never reaches cancelOrderNotificationStream collectors,
     * and the reverse also holds.
     */
    private val cancelMideTiaFlow: MutableSharedFlow<CancelOrderNotification> = newMutableReplaySharedFlow()
    private val endTripFlow: MutableSharedFlow<EndTripNotification2> = newMutableSharedFlow()
    private val messageFlow: MutableSharedFlow<MessageNotification> = newMutableSharedFlow()

    // Only the replaying flows hold a cached notification that needs clearing.
    override fun markNotificationAsProcessed(orderNotification: OrderNotification2) {
        // The checks run in order, so an update notification clears only updateOrderFlow, and a
        // CancelOrderNotification clears cancelMideTiaFlow but not cancelOrderFlow. Any other
        // type, such as a fare or expiry notification, changes nothing.
        if (orderNotification is UpdateOrderNotification2)
            updateOrderFlow.resetReplayCache()
        else if (orderNotification is CancelOrderNotification)
            cancelMideTiaFlow.resetReplayCache()
    }

    override fun updateOrderUpdateNotification(notification: UpdateOrderNotification) {
        // tryEmit never suspends, so this can be called from non-coroutine code, but its Boolean
        // result is not checked, so a value the flow cannot take without suspending is dropped
        // silently.
        updateOrderFlow.tryEmit(notification.toMP())
    }

    override fun updateFareUpdateNotification(notification: FareUpdateNotification) {
        fareUpdateFlow.tryEmit(notification.toMP())
    }

    override fun updateCancelOrderNotification(notification: CancelNotification) {
        cancelOrderFlow.tryEmit(notification.toMP())
    }

    override fun updateCancelMideTiaNotification(notification: CancelNotification) {
        cancelMideTiaFlow.tryEmit(notification.toMP())
    }

    override fun updateExpiredOrderNotification(notification: OrderExpiredNotification) {
        expiredOrderFlow.tryEmit(notification.toMP())
    }

    override fun updateEndTripNotification(notification: EndTripNotification) {
        endTripFlow.tryEmit(notification.toMP())
    }

    override fun updateMessageNotification(notification: MessageNotification) {
        // Emitted unchanged, with no toMP conversion, unlike the other update methods.
        messageFlow.tryEmit(notification)
    }

    /**
     * Each get wraps the private flow with asSharedFlow, a read-only view, so collectors cannot
     * emit into it or reset its replay cache; only this class can.
     */
    override val updateOrderNotificationStream: SharedFlow<UpdateOrderNotification2>
        get() = updateOrderFlow.asSharedFlow()

    override val fareUpdateNotificationStream: SharedFlow<FareUpdateNotification2>
        get() = fareUpdateFlow.asSharedFlow()

    override val cancelOrderNotificationStream: SharedFlow<CancelOrderNotification>
        get() = cancelOrderFlow.asSharedFlow()

    override val cancelMideTiaNotificationStream: SharedFlow<CancelOrderNotification>
        get() = cancelMideTiaFlow.asSharedFlow()

    override val expiredOrderNotificationStream: SharedFlow<ExpiredOrderNotification>
        get() = expiredOrderFlow.asSharedFlow()

    override val endTripNotificationStream: SharedFlow<EndTripNotification2>
        get() = endTripFlow.asSharedFlow()
}

/*
 * Relays order notifications of four kinds (order update, fare update, cancel and expiry) from
 * plain update calls to flows. Each update method converts the incoming model with
 * NotificationConverter.toMP and offers it to the matching broadcast channel. Each stream getter
 * wraps that same channel with asFlow, so updates and streams meet only through the four channels.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.repo;

import orderrepo.OrderNotificationsRepo;

import com.zenrevan.android.driverapp.model.notifications.CancelNotification;
import com.zenrevan.android.driverapp.model.notifications.FareUpdateNotification;
import com.zenrevan.android.driverapp.model.notifications.OrderExpiredNotification;
import com.zenrevan.android.driverapp.model.notifications.UpdateOrderNotification;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import notificationmapping.NotificationConverter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import ordernotifications.CancelOrderNotificationMP;
import ordernotifications.ExpiredOrderNotificationMP;
import ordernotifications.FareUpdateNotificationMP;
import ordernotifications.UpdateOrderNotificationMP;

public final class MutableOrderNotificationsRepoImpl implements OrderNotificationsRepo {
    /**
     * Each channel is a broadcast channel with a buffer of one, so every subscriber gets its own
     * copy of each value sent. The four channels are independent and never feed each other.
     */
    @NotNull
    public final BroadcastChannel<UpdateOrderNotificationMP> updateOrderChannel = BroadcastChannelKt.BroadcastChannel(1);
    @NotNull
    public final BroadcastChannel<FareUpdateNotificationMP> fareUpdateChannel = BroadcastChannelKt.BroadcastChannel(1);
    @NotNull
    public final BroadcastChannel<CancelOrderNotificationMP> cancelOrderChannel = BroadcastChannelKt.BroadcastChannel(1);
    @NotNull
    public final BroadcastChannel<ExpiredOrderNotificationMP> expiredOrderChannel = BroadcastChannelKt.BroadcastChannel(1);

    /**
     * asFlow opens a new subscription each time the flow is collected, so a collector sees only
     * notifications sent after it starts collecting.
     */
    @Override
    @NotNull
    public Flow<CancelOrderNotificationMP> getCancelOrderNotificationStream() {
        return FlowKt.asFlow(this.cancelOrderChannel);
    }

    @Override
    @NotNull
    public Flow<ExpiredOrderNotificationMP> getExpiredOrderNotificationStream() {
        return FlowKt.asFlow(this.expiredOrderChannel);
    }

    @Override
    @NotNull
    public Flow<FareUpdateNotificationMP> getFareUpdateNotificationStream() {
        return FlowKt.asFlow(this.fareUpdateChannel);
    }

    @Override
    @NotNull
    public Flow<UpdateOrderNotificationMP> getUpdateOrderNotificationStream() {
        return FlowKt.asFlow(this.updateOrderChannel);
    }

    /**
     * Checks the argument, converts it to its MP form and offers it with trySend. trySend never
     * suspends, so this can be called from ordinary non-coroutine code. The other three update
     * methods follow the same steps on their own channels.
     */
    @Override
    public void updateCancelOrderNotification(@NotNull CancelNotification cancelNotification) {
        Intrinsics.checkNotNullParameter(cancelNotification, "notification");
        this.cancelOrderChannel.trySend_JP2dKIU(NotificationConverter.toMP(cancelNotification));
    }

    @Override
    public void updateExpiredOrderNotification(@NotNull OrderExpiredNotification orderExpiredNotification) {
        Intrinsics.checkNotNullParameter(orderExpiredNotification, "notification");
        this.expiredOrderChannel.trySend_JP2dKIU(NotificationConverter.toMP(orderExpiredNotification));
    }

    @Override
    public void updateFareUpdateNotification(@NotNull FareUpdateNotification fareUpdateNotification) {
        Intrinsics.checkNotNullParameter(fareUpdateNotification, "notification");
        this.fareUpdateChannel.trySend_JP2dKIU(NotificationConverter.toMP(fareUpdateNotification));
    }

    @Override
    public void updateOrderUpdateNotification(@NotNull UpdateOrderNotification updateOrderNotification) {
        Intrinsics.checkNotNullParameter(updateOrderNotification, "notification");
        this.updateOrderChannel.trySend_JP2dKIU(NotificationConverter.toMP(updateOrderNotification));
    }
}

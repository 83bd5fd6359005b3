/*
 * Publishes boolean notification-received events to any number of listeners through one shared
 * broadcast channel: the update method pushes a value into it and the stream getter hands out
 * readers of it.
 */
package in.porter.kmputils.chat.sendbird.notification;

import notificationrepo.MutableSendbirdNotificationRepo;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class SendbirdNotificationImpl implements MutableSendbirdNotificationRepo {
    @NotNull
    public final BroadcastChannel<Boolean> notificationChannel = BroadcastChannelKt.BroadcastChannel(1);

    @NotNull
    @Override
    public Flow<Boolean> getSendbirdNotificationStream() {
        // Each call opens a new subscription, so a collector sees only values sent after it starts
        // collecting.
        return FlowKt.asFlow(notificationChannel);
    }

    @Override
    public void updateNotificationReceived(boolean bool) {
        // trySend does not suspend, so callers need no coroutine to report a notification.
        notificationChannel.trySend_JP2dKIU(bool);
    }
}

/*
 * Supplies the Sendbird notification repositories by widening: SendbirdNotificationImpl is
 * returned as MutableSendbirdNotificationRepo, which in turn is returned as
 * SendbirdNotificationRepo, so both resolve to the same object.
 */
package in.porter.kmputils.chat.di;

import in.porter.kmputils.chat.sendbird.notification.SendbirdNotificationImpl;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import sendbirdnotification.MutableSendbirdNotificationRepo;
import sendbirdnotification.SendbirdNotificationRepo;

public final class SendbirdNotificationModule {
    @NotNull
    public final SendbirdNotificationRepo sendbirdNotificationRepo$chat_release(@NotNull MutableSendbirdNotificationRepo mutableSendbirdNotificationRepo) {
        // Rejects null with an exception; otherwise the argument reference itself is returned,
        // with no wrapper.
        Intrinsics.checkNotNullParameter(mutableSendbirdNotificationRepo, "mutableSendbirdNotificationRepo");
        return mutableSendbirdNotificationRepo;
    }

    @NotNull
    public final MutableSendbirdNotificationRepo mutableSendbirdNotificationRepo$chat_release(@NotNull SendbirdNotificationImpl sendbirdNotificationImpl) {
        Intrinsics.checkNotNullParameter(sendbirdNotificationImpl, "sendbirdNotificationImpl");
        return sendbirdNotificationImpl;
    }
}

/*
 * Holds only a static helper that asks a NotificationServiceModule for a NotificationAcknowledger
 * built from an HttpClient and a RequestLogger.
 */
package app.notification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import download.RequestLogger;

import io.ktor.client.HttpClient;

import app.notifications.NotificationAcknowledger;

public abstract class NotificationAckServiceProvider implements Factory<NotificationAcknowledger> {


    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static NotificationAcknowledger notificationAckService$partnerApp_V5_134_3_productionRelease(
            NotificationServiceModule module,
            HttpClient user,
            RequestLogger api) {
        return Preconditions.checkNotNullFromProvides(module.notificationAckService$partnerApp_V5_134_3_productionRelease(user, api));
    }

}

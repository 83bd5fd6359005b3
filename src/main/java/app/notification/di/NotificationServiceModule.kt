/*
 * Factory functions that bind concrete notification services to their interfaces and fetch the
 * system NotificationManager.
 */
package app.notification.di

import android.app.NotificationManager
import android.content.Context
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import download.RequestLogger
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.notifications.FcmRegistrationIdUploadServiceImpl
import `in`.porter.driverapp.shared.root.notifications.NotificationAckServiceImpl
import app.notifications.FcmRegistrationUploader
import app.notifications.NotificationAcknowledger

class NotificationServiceModule {

    /**
     * Both internal service factories pass the same HttpClient and RequestLogger through unchanged
     * and expose only the interface type.
     */
    internal fun fcmRegistrationIdUploadService(
        httpClient: HttpClient,
        retryFailedRequestLater: RequestLogger
    ): FcmRegistrationUploader =
        FcmRegistrationIdUploadServiceImpl(httpClient, retryFailedRequestLater)

    internal fun notificationAckService(
        httpClient: HttpClient,
        retryFailedRequestLater: RequestLogger
    ): NotificationAcknowledger =
        NotificationAckServiceImpl(httpClient, retryFailedRequestLater)

    fun provideNotificationManager(application: MainApplication): NotificationManager {
        // getSystemService returns a nullable Any, so this cast throws rather than yielding null
        // if the service is unavailable.
        return application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}

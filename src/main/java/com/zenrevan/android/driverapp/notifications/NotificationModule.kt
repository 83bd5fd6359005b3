/*
 * Provider functions that wrap one injected HttpClient in each of two client objects, each
 * returned as its interface type, and fetch the platform NotificationManager from the application.
 */
package com.zenrevan.android.driverapp.notifications

import af1.LifecycleEvents
import af1.OnboardingComponent
import af1.ReferralManagerPresenter
import af1.ReferralPresenter
import android.app.NotificationManager
import android.content.Context
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.ktor.client.HttpClient

class NotificationModule {

    internal fun fcmRegistrationIdUploadService(httpClient: HttpClient): ReferralPresenter = LifecycleEvents(httpClient)

    internal fun notificationAckService(httpClient: HttpClient): ReferralManagerPresenter = OnboardingComponent(httpClient)

    /**
     * The cast throws if the service lookup returns null or any type other than
     * NotificationManager.
     */
    fun provideNotificationManager(application: MainApplication) =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

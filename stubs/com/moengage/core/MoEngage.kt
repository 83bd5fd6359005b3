// Stand-in for the MoEngage SDK core (com.moengage:moe-android-sdk is not served): only the members
// the app calls. There is no MoEngage server here: the default instance and the user's attributes
// are kept in memory (see MoEAnalyticsHelper) and events go to the device log.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NetworkRequestConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.StorageSecurityConfig

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        var notificationConfig: NotificationConfig? = null
            private set
        var storageSecurityConfig: StorageSecurityConfig? = null
            private set
        var networkRequestConfig: NetworkRequestConfig? = null
            private set
        var fcmConfig: FcmConfig? = null
            private set

        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }

        fun configureStorageSecurity(config: StorageSecurityConfig) = apply { storageSecurityConfig = config }

        fun configureNetworkRequest(config: NetworkRequestConfig) = apply { networkRequestConfig = config }

        fun configureFcm(config: FcmConfig) = apply { fcmConfig = config }

        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        @Volatile
        var defaultInstance: MoEngage? = null
            private set

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            defaultInstance = moEngage
        }

        @JvmStatic
        fun isSdkInitialised(): Boolean = defaultInstance != null
    }
}

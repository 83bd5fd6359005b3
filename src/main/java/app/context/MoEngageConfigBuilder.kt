/*
 * Turns an AnalyticsConfig into a MoEngage instance without initialising it; MoEngageSdkClient
 * passes the result to MoEngage.initialiseDefaultInstance. build combines notification settings
 * from the config's icons and colour, storage encryption that is always on, network data security
 * keyed by the config's debug and release keys, and FCM switched by isFcmConfigEnabled. The data
 * center is fixed rather than read from the config.
 */
package app.context

import android.app.Application
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NetworkDataSecurityConfig
import com.moengage.core.config.NetworkRequestConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.StorageEncryptionConfig
import com.moengage.core.config.StorageSecurityConfig
import entities.AnalyticsConfig
import entities.NotificationMetaData
import entities.SecurityConfig

object MoEngageConfigBuilder {
    /**
     * Only icons and colour come from the config; multiple notifications in the drawer, back stack
     * building and large icon display are always enabled.
     */
    private fun buildNotificationConfig(configs: NotificationMetaData): NotificationConfig {
        return NotificationConfig(
            smallIcon = configs.smallIcon,
            largeIcon = configs.largeIcon,
            notificationColor = configs.notificationColor,
            isMultipleNotificationInDrawerEnabled = true,
            isBuildingBackStackEnabled = true,
            isLargeIconDisplayEnabled = true
        )
    }

    /**
     * The leading true switches network data security on, with the debug and release keys taken
     * unchanged from the config.
     */
    private fun buildNetworkConfig(securityConfigs: SecurityConfig): NetworkRequestConfig {
        return NetworkRequestConfig(
            networkDataSecurityConfig = NetworkDataSecurityConfig(
                true,
                securityConfigs.debugKey,
                securityConfigs.releaseKey
            )
        )
    }
    fun build(
        context: Application,
        configs: AnalyticsConfig
    ): MoEngage {
        val notificationConfig = buildNotificationConfig(configs.notificationMetaData)
        val storageSecurityConfig = StorageSecurityConfig(StorageEncryptionConfig(true))
        val networkRequestConfig = buildNetworkConfig(configs.securityConfigs)

        return MoEngage.Builder(context, configs.appId, DataCenter.DATA_CENTER_3)
            .configureNotificationMetaData(notificationConfig)
            .configureStorageSecurity(storageSecurityConfig)
            .configureNetworkRequest(networkRequestConfig)
            .configureFcm(FcmConfig(configs.isFcmConfigEnabled))
            .build()
    }
}

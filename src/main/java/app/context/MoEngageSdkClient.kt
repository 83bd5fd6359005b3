/*
 * Implements AnalyticsSdk on MoEngage. initialise must run first: it rejects an empty app id, then
 * builds the MoEngage instance, makes it the default, registers the push notification listener and
 * the in-app click callback, and enables advertising-id tracking. Later user attribute and logout
 * calls go through the MoEngage helpers with the stored Application.
 */
package app.context

import android.app.Application
import app.push.PushNotificationManager
import com.moengage.core.MoECoreHelper
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.enableAdIdTracking
import `in`.porter.kmputils.moengage.exceptions.InvalidAppKeyException
import entities.AnalyticsConfig
import entities.UserAttributes

class MoEngageSdkClient(
    private val context: Application,
    private val notificationClient: PushNotificationManager,
    private val moEngageInAppClient: InAppClient
) : AnalyticsSdk {

    /**
     * Steps run in a fixed order: the default instance is initialised before the push listener,
     * in-app callback and ad-id tracking are set up.
     */
    private fun configure(configs: AnalyticsConfig) {
        val engage = MoEngageConfigBuilder.build(context, configs)
        MoEngage.initialiseDefaultInstance(engage)
        notificationClient.registerListener()
        moEngageInAppClient.registerInAppClickCallBack()
        enableAdIdTracking(context)
    }

    private fun setUniqueId(uniqueId: String) {
        MoEAnalyticsHelper.setUniqueId(context, uniqueId)
    }

    /**
     * The mobile number is always sent; email, first name, last name and display name are each
     * skipped when null.
     */
    private fun setUserProfile(porterUserAttributes: UserAttributes) {
        MoEAnalyticsHelper.setMobileNumber(context, porterUserAttributes.mobileNumber)
        porterUserAttributes.email?.let {
            MoEAnalyticsHelper.setEmailId(context, it)
        }
        porterUserAttributes.firstName?.let {
            MoEAnalyticsHelper.setFirstName(context, it)
        }
        porterUserAttributes.lastName?.let {
            MoEAnalyticsHelper.setLastName(context, it)
        }
        porterUserAttributes.displayName?.let {
            MoEAnalyticsHelper.setUserName(context, it)
        }
    }

    /**
     * An empty app id throws before any SDK setup, so nothing is initialised; a non-empty blank id
     * such as " " passes this check.
     */
    @Throws(InvalidAppKeyException::class)
    override fun initialise(configs: AnalyticsConfig) {
        if (configs.appId.isEmpty()) {
            throw InvalidAppKeyException
        }
        configure(configs)
    }

    override fun logoutUser() {
        MoECoreHelper.logoutUser(context)
    }

    override fun setUserAttributes(porterUserAttributes: UserAttributes) {
        setUniqueId(porterUserAttributes.uniqueId)
        setUserProfile(porterUserAttributes)
    }
}

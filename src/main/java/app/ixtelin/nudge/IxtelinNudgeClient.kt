/*
 * Adapts the NudgeClient interface to the static IxtelinSDK. initialise reads the app key from
 * NudgeConfig, and the other calls pass screen names, user identity and event attributes straight
 * to SDK methods. User attributes are first run through the AttributeEnricher and then converted
 * to SDK attributes. Every call is logged through log, which tags the message with TAG and adds it
 * as a prefix. initialise is the only method that checks its input before calling the SDK.
 */
package app.ixtelin.nudge

import android.content.Context
import analytics.ixtelin.toIxtelinAttributes
import app.analytics.AttributeEnricher
import app.nudge.IxtelinAttributeSource
import app.nudge.NudgeConfig
import app.nudge.UserInfo
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import `in`.porter.kmputils.porternudge.exceptions.InvalidAppKeyException
import logger.android.logger
import nudge.NudgeClient

/**
 * Forwards every NudgeClient call to the static IxtelinSDK, logging each call with the TAG prefix
 * first.
 */
class IxtelinNudgeClient(
    private val context: Context,
    private val nudgeConfigs: NudgeConfig,
    private val getCommonUserAttributes: AttributeEnricher
) : NudgeClient {
    companion object {
        private const val TAG = "AndroidIxtelinNudgeClient"
        private fun withPrefix(str: String) = "$TAG : $str"
    }

    private fun log(logMsg: String) {
        // The message is passed as a lambda, so the prefixed string is built only when the logger
        // invokes it.
        logger().info(message = { withPrefix(logMsg) }, tag = TAG)
    }

    private fun setUser(id: String) {
        log("setUser called with id: $id")
        IxtelinSDK.setUserIdentifier(id)
    }

    private fun setUserAttrs(attrs: Attributes) {
        log("setUserAttrs called with attrs: $attrs")
        IxtelinSDK.setUserCustomInfo(attrs)
    }

    override fun initialise() {
        val key = nudgeConfigs.appKey
        log("initialise called with key :$key")

        // Rejects only an empty key, before the SDK is touched. A key of spaces still reaches
        // IxtelinSDK.initialize.
        if (key.isEmpty())
            throw InvalidAppKeyException("APP Key can't be null")

        IxtelinSDK.initialize(key, context)

        log("Ixtelin initialised")
    }

    override fun recordScreenNameEvent(screenName: String) {
        log("record screen name: $screenName")
        IxtelinSDK.trackScreen(screenName)
    }

    override fun setCurrentScreenName(screenName: String) {
        log("set current screen name: $screenName")
        IxtelinSDK.setCurrentScreenName(screenName)
    }

    override fun setUserAttributes(userInfo: UserInfo) {
        setUser(userInfo.userId)
        // The identifier is set first, then the attributes that getCommonUserAttributes builds
        // from the same userInfo, converted to SDK attributes.
        setUserAttrs(getCommonUserAttributes(userInfo).attrs.toIxtelinAttributes())
    }

    override fun triggerEvent(eventName: String, attrs: IxtelinAttributeSource, isConfidential: Boolean) {
        // isConfidential picks the SDK method: true goes to logAppEvent, false to logClientEvent;
        // both convert the same attributes.
        if (isConfidential) {
            log("app event logged with eventName: $eventName, attributes: $attrs")
            IxtelinSDK.logAppEvent(eventName, attrs.toIxtelinAttributes())
        } else {
            log("client event logged with eventName: $eventName, attributes: $attrs")
            IxtelinSDK.logClientEvent(eventName, attrs.toIxtelinAttributes())
        }
    }
}

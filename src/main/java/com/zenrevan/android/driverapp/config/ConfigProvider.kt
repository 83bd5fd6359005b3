/*
 * Loads a native library when the object is first used and reads each value below from it through
 * JNI. Kotlin runs the init block and the property initializers in source order, so the library
 * load must stay above the first property. Each value is fetched once and kept in its field. The
 * private pin list pairs two wildcard host patterns with public keys from the same library.
 */
package com.zenrevan.android.driverapp.config

import zallavik.SSLPin
import logger.android.LoggerProvider

@Suppress("TooManyFunctions")
object ConfigProvider : LoggerProvider {

    /**
     * Both branches only log, so initialization goes on; if loading failed, the first external
     * call below throws UnsatisfiedLinkError instead.
     */
    init {
        try {
            System.loadLibrary("release_config")
        } catch (e: Exception) {
            logger.error(e, message = { loadFailureMessage() }, tag = "ConfigProvider")
        } catch (e: UnsatisfiedLinkError) {
            logger.error(e, message = { loadFailureMessage() }, tag = "ConfigProvider")
        }
    }

    private fun loadFailureMessage() = "Loading NDK config library failed"

    /**
     * Each property is set by one native call while the object initializes, in declaration order,
     * and is never read again from native code.
     */
    val googleApiKey = getGoogleApiKeyExt()
    val sha1 = getSHA1Ext()
    val registrationFeeClientId = getRegistrationFeeClientIdExt()
    val registrationFeeClientAccessKey = getRegistrationFeeClientAccessKeyExt()
    val pelviRiaClientId: String = getPelviRiaClientIdExt()
    val pelviRiaClientAccessKey = getPelviRiaClientAccessKeyExt()
    val sendbirdAppIds = getSendbirdAppIdsExt()
    val adjustAppToken = getAdjustAppTokenExt()
    val ixtelinAppToken = getIxtelinAppTokenExt()
    val awsIotIdentityPoolId = getAwsIotIdentityPoolIdExt()
    val awsIotIdentityPoolInternationalId = getAwsIotIdentityPoolIdInternationalExt()
    val awsIotEndPoint = getAwsIotEndpointExt()
    val awsIotEndPointInternational = getAwsIotEndpointExtInternational()
    val moEngageIndiaAppId = getMoEngageIndiaAppIdExt()
    val moEngageUAEAppId = getMoEngageUAEAppIdExt()
    val moEngageBangladeshAppId = getMoEngageBangladeshAppIdExt()
    val moEngageTurkeyAppId = getMoEngageTurkeyAppIdExt()
    val moEngageIndiaDebugKey = getMoEngageIndiaDebugKeyExt()
    val moEngageIndiaReleaseKey = getMoEngageIndiaReleaseKeyExt()
    val moEngageUAEDebugKey = getMoEngageUAEDebugKeyExt()
    val moEngageUAEReleaseKey = getMoEngageUAEReleaseKeyExt()
    val moEngageBangladeshDebugKey = getMoEngageBangladeshDebugKeyExt()
    val moEngageBangladeshReleaseKey = getMoEngageBangladeshReleaseKeyExt()
    val moEngageTurkeyDebugKey = getMoEngageTurkeyDebugKeyExt()
    val moEngageTurkeyReleaseKey = getMoEngageTurkeyReleaseKeyExt()
    val mixPanelToken = getMixPanelTokenExt()
    /**
     * Each entry binds a wildcard host pattern to a public key returned by native code during
     * initialization.
     */
    private val sslPinRules = listOf(
        SSLPin(host = "**.fleet-in.example", publicKey = getSSLPinIndiaExt()),
        SSLPin(host = "**.fleet-ae.example", publicKey = getSSLPinUAEExt())
    )
    val datadogKey = getDatadogKeyExt()
    val cognitoIdentityPoolIdIndia = getCognitoIdentityPoolIdIndiaExt()
    val cognitoIdentityPoolIdInternational = getCognitoIdentityPoolIdInternationalExt()

    /**
     * These have no Kotlin bodies; the JVM binds each to a function in the loaded library by its
     * JNI name on first call.
     */
    private external fun getGoogleApiKeyExt(): String
    private external fun getSHA1Ext(): String
    private external fun getRegistrationFeeClientIdExt(): String
    private external fun getRegistrationFeeClientAccessKeyExt(): String
    private external fun getPelviRiaClientIdExt(): String
    private external fun getPelviRiaClientAccessKeyExt(): String
    private external fun getSendbirdAppIdsExt(): String
    private external fun getAdjustAppTokenExt(): String
    private external fun getIxtelinAppTokenExt(): String
    private external fun getAwsIotIdentityPoolIdExt(): String
    private external fun getAwsIotIdentityPoolIdInternationalExt(): String
    private external fun getAwsIotEndpointExt(): String
    private external fun getAwsIotEndpointExtInternational(): String
    private external fun getMoEngageIndiaAppIdExt(): String
    private external fun getMoEngageUAEAppIdExt(): String
    private external fun getMoEngageBangladeshAppIdExt(): String
    private external fun getMoEngageTurkeyAppIdExt(): String
    private external fun getMoEngageIndiaDebugKeyExt(): String
    private external fun getMoEngageIndiaReleaseKeyExt(): String
    private external fun getMoEngageUAEDebugKeyExt(): String
    private external fun getMoEngageUAEReleaseKeyExt(): String
    private external fun getMoEngageBangladeshDebugKeyExt(): String
    private external fun getMoEngageBangladeshReleaseKeyExt(): String
    private external fun getMoEngageTurkeyDebugKeyExt(): String
    private external fun getMoEngageTurkeyReleaseKeyExt(): String
    private external fun getMixPanelTokenExt(): String
    private external fun getSSLPinIndiaExt(): String
    private external fun getSSLPinUAEExt(): String
    private external fun getDatadogKeyExt(): String
    private external fun getCognitoIdentityPoolIdIndiaExt(): String
    private external fun getCognitoIdentityPoolIdInternationalExt(): String
}

/*
 * Stand-in for the app's native config library (release_config), which is not in the tree and is not
 * rebuilt. The real library hands config.ConfigProvider its keys (API keys, tokens, pins); they are hidden
 * from a reader of the code and stay hidden: each getter hands back an empty string, so the code that
 * reads a key goes on with an empty one. The build compiles it for the JVM's library path (pom.xml).
 */
#include <jni.h>

#define KEY(name) \
    JNIEXPORT jstring JNICALL Java_com_zenrevan_android_driverapp_config_ConfigProvider_##name( \
        JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }

KEY(getGoogleApiKeyExt)
KEY(getSHA1Ext)
KEY(getRegistrationFeeClientIdExt)
KEY(getRegistrationFeeClientAccessKeyExt)
KEY(getPelviRiaClientIdExt)
KEY(getPelviRiaClientAccessKeyExt)
KEY(getSendbirdAppIdsExt)
KEY(getAdjustAppTokenExt)
KEY(getIxtelinAppTokenExt)
KEY(getAwsIotIdentityPoolIdExt)
KEY(getAwsIotIdentityPoolIdInternationalExt)
KEY(getAwsIotEndpointExt)
KEY(getAwsIotEndpointExtInternational)
KEY(getMoEngageIndiaAppIdExt)
KEY(getMoEngageUAEAppIdExt)
KEY(getMoEngageBangladeshAppIdExt)
KEY(getMoEngageTurkeyAppIdExt)
KEY(getMoEngageIndiaDebugKeyExt)
KEY(getMoEngageIndiaReleaseKeyExt)
KEY(getMoEngageUAEDebugKeyExt)
KEY(getMoEngageUAEReleaseKeyExt)
KEY(getMoEngageBangladeshDebugKeyExt)
KEY(getMoEngageBangladeshReleaseKeyExt)
KEY(getMoEngageTurkeyDebugKeyExt)
KEY(getMoEngageTurkeyReleaseKeyExt)
KEY(getMixPanelTokenExt)
KEY(getSSLPinIndiaExt)
KEY(getSSLPinUAEExt)
KEY(getDatadogKeyExt)
KEY(getCognitoIdentityPoolIdIndiaExt)
KEY(getCognitoIdentityPoolIdInternationalExt)

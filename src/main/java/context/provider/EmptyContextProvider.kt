/*
 * Supplies a fixed placeholder DatadogContext and empty feature contexts, for use where no real
 * core state is available. Every call builds a new context with the same values.
 */
package context.provider

import privacy.ConsentStatus
import sdkcontext.DatadogContext
import sdkcontext.DeviceInfo
import sdkcontext.DeviceType
import sdkcontext.NetworkInfo
import sdkcontext.ProcessInfo
import sdkcontext.TimeInfo
import app.nudge.UserInfo

/**
 * A [ContextProvider] returning an empty context.
 */
internal class EmptyContextProvider : ContextProvider {

    override fun getContext(): DatadogContext {
        // All strings are empty and all times are zero, so the server offset is zero. The process
        // counts as main, connectivity is NETWORK_OTHER, the device type is OTHER and consent is
        // NOT_GRANTED, with no user fields and no feature contexts.
        return DatadogContext(
            clientToken = "",
            env = "",
            version = "",
            service = "",
            source = "",
            sdkVersion = "",
            variant = "",
            time = TimeInfo(
                deviceTimeNs = 0L,
                serverTimeNs = 0L,
                serverTimeOffsetNs = 0L,
                serverTimeOffsetMs = 0L,
            ),
            process = ProcessInfo(
                mainProcess = true,
                importance = 0,
            ),
            networkInfo = NetworkInfo(
                connectivity = NetworkInfo.Connectivity.NETWORK_OTHER,
                null,
                null,
                null,
                null,
                null,
                null,
            ),
            device = DeviceInfo(
                deviceBrand = "",
                deviceName = "",
                deviceModel = "",
                deviceType = DeviceType.OTHER,
                deviceBuildId = "",
                osName = "",
                osMajorVersion = "",
                osVersion = "",
                architecture = "",
            ),
            userInfo = UserInfo(null, null, null, emptyMap()),
            trackingConsent = ConsentStatus.NOT_GRANTED,
            featuresContext = emptyMap(),
        )
    }

    /**
     * The feature name is ignored, and every lookup yields an empty map.
     */
    override fun getFeatureContext(feature: String): Map<String, Any?> {
        return emptyMap()
    }
}

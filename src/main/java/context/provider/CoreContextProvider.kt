/*
 * Builds a DatadogContext snapshot from the state and providers held by a CoreFeature instance,
 * and exposes one feature's context as a read-only map. Each getContext call queries the time,
 * device, network, user and consent providers again, and nothing is cached here, so two calls can
 * return different values. Feature contexts are copied out of coreFeature.featuresContext rather
 * than returned directly.
 */
package context.provider

import core.CoreFeature
import sdkcontext.DatadogContext
import sdkcontext.DeviceInfo
import sdkcontext.ProcessInfo
import sdkcontext.TimeInfo
import java.util.concurrent.TimeUnit

internal class CoreContextProvider(
    val coreFeature: CoreFeature
) : ContextProvider {

    override fun getContext(): DatadogContext {
        val timeProvider = coreFeature.timeProvider
        val deviceTimeMs = timeProvider.getDeviceTimestamp()
        val serverTimeMs = timeProvider.getServerTimestamp()
        // Offset is server time minus device time. For example, device 1000 ms and server 1250 ms
        // give 250 ms, which is stored as 250000000 ns next to the millisecond value.
        val serverOffsetMs = serverTimeMs - deviceTimeMs

        val deviceInfo = DeviceInfo(
            deviceBrand = coreFeature.androidInfoProvider.getDeviceBrand(),
            deviceName = coreFeature.androidInfoProvider.getDeviceName(),
            deviceModel = coreFeature.androidInfoProvider.getDeviceModel(),
            deviceType = coreFeature.androidInfoProvider.getDeviceType(),
            deviceBuildId = coreFeature.androidInfoProvider.getDeviceBuildId(),
            osName = coreFeature.androidInfoProvider.getOsName(),
            osVersion = coreFeature.androidInfoProvider.getOsVersion(),
            osMajorVersion = coreFeature.androidInfoProvider.getOsMajorVersion(),
            architecture = coreFeature.androidInfoProvider.getArchitecture()
        )

        // A fresh outer map is filled with toMap for each feature, so features registered in
        // coreFeature later don't appear in a context that was already returned.
        val featuresContext = mutableMapOf<String, Map<String, Any?>>()
        for ((key, value) in coreFeature.featuresContext) {
            featuresContext[key] = value.toMap()
        }

        // Process importance is read from the CoreFeature companion, not from this coreFeature
        // instance.
        return DatadogContext(
            clientToken = coreFeature.clientToken,
            service = coreFeature.serviceName,
            version = coreFeature.packageVersionProvider.getVersion(),
            env = coreFeature.envName,
            variant = coreFeature.variant,
            sdkVersion = coreFeature.sdkVersion,
            time = TimeInfo(
                deviceTimeNs = TimeUnit.MILLISECONDS.toNanos(deviceTimeMs),
                serverTimeNs = TimeUnit.MILLISECONDS.toNanos(serverTimeMs),
                serverTimeOffsetNs = TimeUnit.MILLISECONDS.toNanos(serverOffsetMs),
                serverTimeOffsetMs = serverOffsetMs,
            ),
            process = ProcessInfo(
                mainProcess = coreFeature.isMainProcess,
                importance = CoreFeature.processImportance
            ),
            networkInfo = coreFeature.networkInfoProvider.getLatestNetworkInfo(),
            device = deviceInfo,
            userInfo = coreFeature.userInfoProvider.getUserInfo(),
            trackingConsent = coreFeature.trackingConsentProvider.getConsent(),
            featuresContext = featuresContext,
            source = coreFeature.sourceName,
        )
    }

    override fun getFeatureContext(feature: String): Map<String, Any?> {
        val featureContexts = coreFeature.featuresContext
        val featureContext = featureContexts[feature]
        val featureContextMap = if (featureContext != null) {
            featureContext.toMap()
        } else {
            null
        }

        // An unregistered feature name yields an empty map, never null.
        return featureContextMap ?: emptyMap()
    }
}

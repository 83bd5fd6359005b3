/*
 * Decodes the remote tracing settings from snake_case JSON keys and turns them into a
 * TracingConfigResult for one device. Every field has a default, so a section or key missing from
 * the payload falls back to the values written here. toKMP checks the device id separately against
 * each section's deviceIdEndingWith list through DeviceIdMatcher, and also against the nested
 * trace-logs list. It then merges the three product lists. Apart from the suspending
 * default-products lookup, the conversion only reads the decoded fields.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import tracing.DeviceIdMatcher
import tracing.GetDefaultProducts
import `in`.porter.kmputils.commons.tracing.entities.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tracingconfig.TracingConfigResult

/**
 * Both ANR keys decode into the same ANRTracingConfig type, so each one is read and defaulted on
 * its own.
 */
@Serializable
data class TracingRemoteConfig(
    val enabled: Boolean = true,
    @SerialName("network_tracing_config")
    val networkTracingConfig: TracingRemoteConfig.NetworkTracingConfig = NetworkTracingConfig(),
    @SerialName("error_tracing_config")
    val errorTracingConfig: TracingRemoteConfig.ErrorTracingConfig = ErrorTracingConfig(),
    @SerialName("anr_tracing_config")
    val anrTracingConfig: TracingRemoteConfig.ANRTracingConfig = ANRTracingConfig(),
    @SerialName("anr_tracing_v2_config")
    val anrTracingV2Config: TracingRemoteConfig.ANRTracingConfig = ANRTracingConfig(),
    @SerialName("crash_tracing_config")
    val crashTracingConfig: TracingRemoteConfig.CrashTracingConfig = CrashTracingConfig(),
    @SerialName("session_tracing_config")
    val sessionTracingConfig: TracingRemoteConfig.SessionTracingConfig = SessionTracingConfig(),
    @SerialName("new_products")
    val newProducts: List<Product> = listOf(),
    @SerialName("products_with_updates")
    val productsWithUpdates: List<Product> = listOf()
) {

    /**
     * Used for both the first and second ANR sections. The section's own device match and its
     * nested trace-logs match are computed separately, so one can be true while the other is
     * false.
     */
    private fun toAnrTracingResult(
        config: TracingRemoteConfig.ANRTracingConfig,
        deviceId: String
    ) = TracingConfigResult.ANRTracingResult(
        matchesDeviceId = DeviceIdMatcher.invoke(config.deviceIdEndingWith, deviceId),
        traceLogsResult = toTraceLogsResult(config.traceLogsConfig, deviceId)
    )

    private fun toCrashTracingResult(
        config: TracingRemoteConfig.CrashTracingConfig,
        deviceId: String
    ) = TracingConfigResult.CrashTracingResult(
        matchesDeviceId = DeviceIdMatcher.invoke(config.deviceIdEndingWith, deviceId),
        traceLogsResult = toTraceLogsResult(config.traceLogsConfig, deviceId)
    )

    private fun toErrorTracingResult(
        config: TracingRemoteConfig.ErrorTracingConfig,
        deviceId: String
    ) = TracingConfigResult.ErrorTracingResult(
        matchesDeviceId = DeviceIdMatcher.invoke(config.deviceIdEndingWith, deviceId),
        traceLogsResult = toTraceLogsResult(config.traceLogsConfig, deviceId)
    )

    /**
     * Network is the only section that passes extra data through: excludedPaths is copied
     * unchanged into the result.
     */
    private fun toNetworkTracingResult(
        config: TracingRemoteConfig.NetworkTracingConfig,
        deviceId: String
    ) = TracingConfigResult.NetworkTracingResult(
        matchesDeviceId = DeviceIdMatcher.invoke(config.deviceIdEndingWith, deviceId),
        traceLogsResult = toTraceLogsResult(config.traceLogsConfig, deviceId),
        excludedPaths = config.excludedPaths
    )

    /**
     * Session config has no trace-logs section, so its result carries only the device match.
     */
    private fun toSessionTracingResult(
        config: TracingRemoteConfig.SessionTracingConfig,
        deviceId: String
    ) = TracingConfigResult.SessionTracingResult(
        matchesDeviceId = DeviceIdMatcher.invoke(config.deviceIdEndingWith, deviceId)
    )

    /**
     * logsCount and the excluded-message list are passed through with no range or emptiness check;
     * an unset count stays at the default of 20.
     */
    private fun toTraceLogsResult(
        config: TracingRemoteConfig.TraceLogsConfig,
        deviceId: String
    ) = TracingConfigResult.TraceLogsResult(
        matchesDeviceId = DeviceIdMatcher.invoke(config.deviceIdEndingWith, deviceId),
        logsCount = config.logsCount,
        excludedErrorsByMessage = config.excludedErrorsByMessage
    )

    /**
     * Builds all six section results from the same deviceId, then awaits the default product list
     * once per call before merging.
     */
    suspend fun toKMP(deviceId: String, getDefaultProducts: GetDefaultProducts): TracingConfigResult {
        val networkTracingResult = toNetworkTracingResult(networkTracingConfig, deviceId)
        val errorTracingResult = toErrorTracingResult(errorTracingConfig, deviceId)
        val anrTracingResult = toAnrTracingResult(anrTracingConfig, deviceId)
        val crashTracingResult = toCrashTracingResult(crashTracingConfig, deviceId)
        val sessionTracingResult = toSessionTracingResult(sessionTracingConfig, deviceId)
        val anrTracingV2Result = toAnrTracingResult(anrTracingV2Config, deviceId)
        // Keys keep the position where they first appear. For example, defaults [A1, B1], updates
        // [B2] and new [C1] give [A1, B2, C1]: B2 replaces B1 but stays in B's original slot.
        val defaultProducts = getDefaultProducts.invoke()
        // Later entries with the same product name replace earlier ones
        val allProducts = (defaultProducts + productsWithUpdates + newProducts)
            .associateBy { it.productName }
            .values
            .toList()

        // The session result goes into the field named sessionResult, not sessionTracingResult.
        return TracingConfigResult(
            enabled = enabled,
            networkTracingResult = networkTracingResult,
            errorTracingResult = errorTracingResult,
            anrTracingResult = anrTracingResult,
            anrTracingV2Result = anrTracingV2Result,
            crashTracingResult = crashTracingResult,
            sessionResult = sessionTracingResult,
            products = allProducts
        )
    }

    /**
     * Nested in every section except session, with its own deviceIdEndingWith list that defaults
     * to empty instead of the parent's value.
     */
    @Serializable
    data class TraceLogsConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf(),
        @SerialName("logs_count")
        val logsCount: Int = 20,
        @SerialName("excluded_errors_by_message")
        val excludedErrorsByMessage: List<String> = listOf()
    )

    /**
     * Unlike the other sections, the device list here defaults to empty. A remote excluded_paths
     * list replaces these three default paths entirely rather than adding to them.
     */
    @Serializable
    data class NetworkTracingConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf(),
        @SerialName("trace_logs_config")
        val traceLogsConfig: TraceLogsConfig = TraceLogsConfig(),
        @SerialName("excluded_paths")
        val excludedPaths: List<String> = listOf(
            "driver/settings_error",
            "/drivers/heartbeat.json",
            "/push_authenticated"
        )
    )

    /**
     * The default device list holds the single entry "ALL", which is handed to DeviceIdMatcher as
     * is.
     */
    @Serializable
    data class ErrorTracingConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL"),
        @SerialName("trace_logs_config")
        val traceLogsConfig: TraceLogsConfig = TraceLogsConfig()
    )

    /**
     * Serves both anr_tracing_config and anr_tracing_v2_config, so the two sections share the same
     * defaults.
     */
    @Serializable
    data class ANRTracingConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL"),
        @SerialName("trace_logs_config")
        val traceLogsConfig: TraceLogsConfig = TraceLogsConfig(),
    )

    /**
     * Holds only a device list, defaulting to "ALL" like the error, ANR and crash sections.
     */
    @Serializable
    data class SessionTracingConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL")
    )

    /**
     * Shaped the same as ErrorTracingConfig, with the same defaults, but decoded from
     * crash_tracing_config.
     */
    @Serializable
    data class CrashTracingConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL"),
        @SerialName("trace_logs_config")
        val traceLogsConfig: TraceLogsConfig = TraceLogsConfig()
    )
}

/*
 * Holds a tracing remote config as parsed from JSON and turns it into a TracingRemoteConfig. The
 * nested data classes mirror the JSON sections. toDM passes each section to its own builder, along
 * with the device id, the device's version code and the top-level enableVersionCode. Each builder
 * resolves every device_id_ending_with list to a Boolean through DeviceVersionChecker. Products
 * come from a loaded default list merged with the two remote product lists.
 */
package `in`.porter.kmputils.commons.tracing.remoteconfig

import app.products.DefaultProductsLoader
import app.products.DeviceVersionChecker
import `in`.porter.kmputils.commons.tracing.entities.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tracing2.TracingRemoteConfig

/**
 * Every field except the two product lists' element type has a default, so a partial or empty JSON
 * object still decodes: tracing is enabled, there is no version gate and all sections take their
 * own defaults.
 */
@Serializable
data class TracingRemoteConfigAM(
    val enabled: Boolean = true,
    @SerialName("enable_version_code")
    val enableVersionCode: Int? = null,
    @SerialName("network_tracing_config")
    val networkTracingConfig: NetworkTracingConfig = NetworkTracingConfig(),
    @SerialName("error_tracing_config")
    val errorTracingConfig: ErrorTracingConfig = ErrorTracingConfig(),
    @SerialName("session_tracing_config")
    val sessionTracingConfig: SessionTracingConfig = SessionTracingConfig(),
    @SerialName("new_products")
    val newProducts: List<Product> = emptyList(),
    @SerialName("products_with_updates")
    val productsWithUpdates: List<Product> = emptyList()
) {
    /**
     * The three builders share no state and only read this object, so their call order has no
     * effect on the result. enableVersionCode is the same value for every section and every entry.
     */
    suspend fun toDM(
        deviceId: String,
        getDefaultProducts: DefaultProductsLoader,
        versionCode: Int
    ): TracingRemoteConfig {
        val networkConfig =
            buildNetworkConfig(networkTracingConfig, deviceId, enableVersionCode, versionCode)
        val errorConfig =
            buildErrorConfig(errorTracingConfig, deviceId, enableVersionCode, versionCode)
        val sessionConfig =
            buildSessionConfig(sessionTracingConfig, deviceId, enableVersionCode, versionCode)
        // Defaults are loaded after the section configs are built. associateBy keeps an
        // insertion-ordered map, so a replaced product keeps its first position. For example,
        // defaults [A1, B1], updates [A2] and new [C1] give [A2, B1, C1].
        val defaultProducts = getDefaultProducts()
        // Later entries with the same product name replace earlier ones
        val products = (defaultProducts + productsWithUpdates + newProducts)
            .associateBy { it.productName }
            .values
            .toList()
        // The top-level enabled flag is copied as it is. Unlike the section flags, it is not run
        // through DeviceVersionChecker.
        return TracingRemoteConfig(
            enabled = enabled,
            networkTracingConfig = networkConfig,
            errorTracingConfig = errorConfig,
            sessionTracingConfig = sessionConfig,
            products = products
        )
    }

    /**
     * deviceIdEndingWith is dropped here because buildErrorConfig has already used it to filter
     * the entry.
     */
    private fun mapError(error: Error) = TracingRemoteConfig.Error(
        type = error.type,
        messageRegex = error.messageRegex,
        stackTraceRegex = error.stackTraceRegex
    )

    private fun buildErrorConfig(
        errorConfig: ErrorTracingConfig,
        deviceId: String,
        enableVersionCode: Int?,
        versionCode: Int
    ): TracingRemoteConfig.ErrorTracingConfig {
        // The whole error section is gated by its own device list. Its default list is empty.
        val enabled = DeviceVersionChecker(
            errorConfig.deviceIdEndingWith,
            deviceId,
            enableVersionCode,
            versionCode
        )
        // The stack-trace decision comes only from the nested list. The nested shouldLogStackTrace
        // boolean is not read in this builder.
        val shouldLogStackTrace = DeviceVersionChecker(
            errorConfig.stackTraceLogConfig.deviceIdEndingWith,
            deviceId,
            enableVersionCode,
            versionCode
        )
        // Each whitelisted error is kept only when the checker accepts its own list. If none pass,
        // the result is an empty list.
        val whitelistedErrors = errorConfig.whitelistedErrors
            .filter {
                DeviceVersionChecker(
                    it.deviceIdEndingWith,
                    deviceId,
                    enableVersionCode,
                    versionCode
                )
            }.map { mapError(it) }
        return TracingRemoteConfig.ErrorTracingConfig(
            enabled = enabled,
            shouldLogStackTrace = shouldLogStackTrace,
            whitelistedErrors = whitelistedErrors
        )
    }

    private fun buildNetworkConfig(
        networkConfig: NetworkTracingConfig,
        deviceId: String,
        enableVersionCode: Int?,
        versionCode: Int
    ): TracingRemoteConfig.NetworkTracingConfig {
        val enabled = DeviceVersionChecker(
            networkConfig.deviceIdEndingWith,
            deviceId,
            enableVersionCode,
            versionCode
        )
        // shouldLogStackTrace is gated by device and version, while shouldLogNetworkStackTrace
        // below copies the raw boolean with no check.
        val shouldLogStackTrace = DeviceVersionChecker(
            networkConfig.stackTraceLogConfig.deviceIdEndingWith,
            deviceId,
            enableVersionCode,
            versionCode
        )
        return TracingRemoteConfig.NetworkTracingConfig(
            enabled = enabled,
            shouldLogStackTrace = shouldLogStackTrace,
            excludedPaths = networkConfig.excludedPaths,
            shouldLogNetworkStackTrace = networkConfig.stackTraceLogConfig.shouldLogStackTrace
        )
    }

    private fun buildSessionConfig(
        sessionConfig: SessionTracingConfig,
        deviceId: String,
        enableVersionCode: Int?,
        versionCode: Int
    ): TracingRemoteConfig.SessionTracingConfig {
        val enabled = DeviceVersionChecker(
            sessionConfig.deviceIdEndingWith,
            deviceId,
            enableVersionCode,
            versionCode
        )
        // The check is inverted here. Entries the checker accepts are dropped, and only the names
        // of rejected entries become excludedProductsName.
        val excludedProductsName = sessionConfig.productsSessionScaleConfig
            .filterNot {
                DeviceVersionChecker(
                    it.deviceIdEndingWith,
                    deviceId,
                    enableVersionCode,
                    versionCode
                )
            }.map { it.productName }
        return TracingRemoteConfig.SessionTracingConfig(
            enabled = enabled,
            excludedProductsName = excludedProductsName
        )
    }

    /**
     * This is the only section whose device list defaults to listOf("ALL") instead of an empty
     * list. What that value means is decided by DeviceVersionChecker.
     */
    @Serializable
    data class NetworkTracingConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = listOf("ALL"),
        @SerialName("stack_trace_log_config")
        val stackTraceLogConfig: StackTraceLogConfig = StackTraceLogConfig(),
        @SerialName("excluded_paths")
        val excludedPaths: List<String> = emptyList()
    )

    /**
     * This class is shared by the network and error sections. Its shouldLogStackTrace flag reaches
     * the output only through the network builder.
     */
    @Serializable
    data class StackTraceLogConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("should_log_stack_trace")
        val shouldLogStackTrace: Boolean = false
    )

    @Serializable
    data class ErrorTracingConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("stack_trace_log_config")
        val stackTraceLogConfig: StackTraceLogConfig = StackTraceLogConfig(),
        @SerialName("whitelisted_errors")
        val whitelistedErrors: List<Error> = emptyList()
    )

    /**
     * A missing field decodes to an empty string, so mapError can pass empty regexes into
     * TracingRemoteConfig.Error.
     */
    @Serializable
    data class Error(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        val type: String = "",
        @SerialName("message_regex")
        val messageRegex: String = "",
        @SerialName("stack_trace_regex")
        val stackTraceRegex: String = ""
    )

    /**
     * Neither field has a default, so kotlinx.serialization rejects any entry that lacks
     * product_name or device_id_ending_with.
     */
    @Serializable
    data class ProductSessionScaleConfig(
        @SerialName("product_name")
        val productName: String,
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String>
    )

    /**
     * With both defaults empty, a missing session section yields no excluded products. The enabled
     * flag then depends on how the checker treats an empty list.
     */
    @Serializable
    data class SessionTracingConfig(
        @SerialName("device_id_ending_with")
        val deviceIdEndingWith: List<String> = emptyList(),
        @SerialName("products_session_scale_config")
        val productsSessionScaleConfig: List<ProductSessionScaleConfig> = emptyList()
    )
}

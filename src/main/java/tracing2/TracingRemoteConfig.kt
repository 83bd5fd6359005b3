/*
 * Holds remote tracing settings: a master enabled flag, separate network, error and session
 * sections that each carry their own enabled flag, and a list of products. These classes only hold
 * values; nothing here checks or applies them.
 */
package tracing2

import `in`.porter.kmputils.commons.tracing.entities.Product

data class TracingRemoteConfig(
    val enabled: Boolean,
    val networkTracingConfig: NetworkTracingConfig,
    val errorTracingConfig: ErrorTracingConfig,
    val sessionTracingConfig: SessionTracingConfig,
    val products: List<Product>
) {
    data class NetworkTracingConfig(
        val enabled: Boolean,
        val shouldLogStackTrace: Boolean,
        val excludedPaths: List<String>,
        val shouldLogNetworkStackTrace: Boolean,
    )

    data class ErrorTracingConfig(
        val enabled: Boolean,
        val shouldLogStackTrace: Boolean,
        val whitelistedErrors: List<Error>

    )

    data class SessionTracingConfig(val enabled: Boolean, val excludedProductsName: List<String>)

    /**
     * The regex fields are kept as plain strings.
     */
    data class Error(
        val type: String,
        val messageRegex: String,
        val stackTraceRegex: String
    )
}

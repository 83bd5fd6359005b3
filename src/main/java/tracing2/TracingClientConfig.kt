/*
 * Settings for a tracing client: service name, remote config, key, and the current network
 * operator and type.
 */
package tracing2

data class TracingClientConfig(
    val serviceName: String,
    val remoteConfig: TracingRemoteConfig,
    val datadogKey: String,
    val networkOperator: String,
    val networkType: String
)

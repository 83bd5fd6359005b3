/*
 * Pairs the network-unavailable params with the listener called on retry.
 */
package app.network6

data class NetworkUnavailableDependency(
    val params: NetworkUnavailableParams,
    val listener: NetworkRetryListener
)

/*
 * Contract with a single no-argument onRetry callback for the network-unavailable flow.
 */
package app.network6

interface NetworkRetryListener {
    fun onRetry()
}

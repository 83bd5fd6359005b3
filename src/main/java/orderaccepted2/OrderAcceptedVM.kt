/*
 * Holds the display-ready texts and the retry button visibility for the order-accepted screen.
 */
package orderaccepted2

data class OrderAcceptedVM(
    val orderStatus: String,
    val pickupAddress: String,
    val dryRunText: String,
    val retryButtonText: String,
    val showRetryButton: Boolean
)

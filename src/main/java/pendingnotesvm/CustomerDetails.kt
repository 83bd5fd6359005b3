package pendingnotesvm

/** The customer a pending delivery note goes to. */
data class CustomerDetails(
    val customerName: String,
    val address: String,
)

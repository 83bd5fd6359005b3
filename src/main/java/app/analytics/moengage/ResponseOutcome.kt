package app.analytics.moengage

/** How the driver answered an order offer, as the order_action_type attribute sends it. */
enum class ResponseOutcome(val value: String) {
    Accepted("accepted"),
    Timeout("timeout")
}

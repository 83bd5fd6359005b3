package app.order

/**
 * Records that the order overlay could not be shown, along with the reason.
 */
suspend fun OrderNotificationAnalytics.recordCanNotShowOverlay(reason: String?) {
    // The literal repeats EventCanNotShowOverlay's eventName; a null reason is sent as "null".
    recordEvent2(
        "can_not_show_overlay",
        eventIdentifiers = OrderNotificationEvent.EventCanNotShowOverlay,
        attrs = mapOf(
            "reason" to reason.toString()
        ),
    )
}

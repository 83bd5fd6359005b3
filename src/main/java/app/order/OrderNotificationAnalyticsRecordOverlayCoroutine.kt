package app.order

/**
 * Records that the order overlay could not be shown, along with the reason.
 */
suspend fun OrderNotificationAnalytics.recordCanNotShowOverlay(reason: String?) {
    // The literal repeats EventCanNotShowOverlay's eventName; a null reason stays a null entry.
    recordEvent2(
        "can_not_show_overlay",
        event = OrderNotificationEvent.EventCanNotShowOverlay,
        metaData = mapOf(
            "reason" to reason
        ),
    )
}

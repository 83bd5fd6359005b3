package app.analytics.moengage

/**
 * The event names that are also sent to MoEngage by name. The tree names none of them, so the list
 * is empty and such events go to the other trackers only.
 */
object TrackedEventsRegistry {
    val eventsList: List<String> = emptyList()
}

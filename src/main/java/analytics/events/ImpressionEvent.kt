/*
 * Models impression events as a sealed hierarchy. Each subclass supplies a type prefix, and the
 * base class appends "_IMPRESSION_EVENT" to build the string it passes to AnalyticsEvent.
 */
package analytics.events

sealed class ImpressionEvent(
    override val attributes: Map<String, Any?>?,
    impressionType: String,
    override val eventIdentifiers: EventIdentifiers
) : AnalyticsEvent(attributes, impressionType + "_IMPRESSION_EVENT", eventIdentifiers) {
    data class ViewShownEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: EventIdentifiers
    ) : ImpressionEvent(attributes, "VIEW_SHOWN", eventIdentifiers)

    data class ViewRemovedEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: EventIdentifiers
    ) : ImpressionEvent(attributes, "VIEW_REMOVED", eventIdentifiers)

    /**
     * The prefix embeds itemLaunched, so itemLaunched "CART" yields
     * "CART_LAUNCHED_IMPRESSION_EVENT".
     */
    data class ItemLaunchedEvent(
        override val attributes: Map<String, Any?>?,
        val itemLaunched: String,
        override val eventIdentifiers: EventIdentifiers
    ) : ImpressionEvent(attributes, "${itemLaunched}_LAUNCHED", eventIdentifiers)
}

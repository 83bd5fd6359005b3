/*
 * Supplies the set of event names that RemoteConfigEventFilter keeps.
 */
package app.analytics.filter

interface FilterEventsSource {
    fun getFilterEvents(): Set<String>
}

/*
 * Defines the analytics sink, which sends events by enum or raw string with attributes and sets
 * user properties.
 */
package analytics10

interface AnalyticsTracker
{
    fun sendEvent(
        event: EventName,
        attrs: Map<AttributeName, String> = emptyMap()
    )
    
    fun sendEvent(
        eventName: String,
        attrs: Map<String, String>
    )
    
    fun setUserProperty(name: String, value: String?)
}

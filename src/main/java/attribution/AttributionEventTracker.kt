/*
 * Contract for tracking one AnalyticsEvent together with its string key-value parameters.
 */
package attribution

interface AttributionEventTracker {

    fun track(event: AnalyticsEvent, params: Map<String, String>)

}

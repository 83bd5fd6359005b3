/*
 * A sealed set of failure-screen analytics identifiers in which each subclass supplies only an
 * event name, keeping the failure product flow and both flags at their defaults.
 */
package failurescreen

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

internal sealed class FailureScreenEventIdentifier(
    override val eventName: String,
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val productFlow: Event2 = Screen.FAILURE,
) : EventIdentifiers {
    companion object {}
    data object FailurePageLoadedEventIdentifier : FailureScreenEventIdentifier(
        eventName = "failure_page_loaded"
    )
}

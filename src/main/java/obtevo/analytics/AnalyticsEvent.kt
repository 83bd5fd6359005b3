package obtevo.analytics

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * All events default to debug, enabled and the NOTIFICATION flow; each eventName must match what
 * ObteVoAnalytics sends alongside it.
 */
sealed class AnalyticsEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.NOTIFICATION,
) : EventIdentifiers {
    object NoOrderFoundEvent : AnalyticsEvent(
        eventName = "voice_no_order_found"
    )
    object IntentPopupShownEvent : AnalyticsEvent(
        eventName = "voice_intent_popup_shown"
    )
    object RedirectToSupportEvent : AnalyticsEvent(
        eventName = "voice_redirect_to_support_triggered"
    )
    object RetryTriggeredEvent : AnalyticsEvent(
        eventName = "voice_retry_triggered"
    )
}

/*
 * Analytics identifiers for onboarding registration. Subclasses set only eventName, so enabled and
 * debug stay true and productFlow stays ONBOARDING_V2_REGISTRATION.
 */
package app.vehicleregistration2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AnalyticsEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ONBOARDING_V2_REGISTRATION
) : EventIdentifiers {
    object PayJoiningFeesEvent : AnalyticsEvent(eventName = "pay_joining_fees")
}

package app.di5

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Analytics event for the partner app start.
 */
class AnalyticsEvent(
    override val eventName: String = "partner_app_start",
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers

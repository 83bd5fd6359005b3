/*
 * Two singleton analytics events, each identified only by its fixed event name through the
 * EventIdentifiers contract.
 */
package app.camera.flow

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * Subclasses pass only eventName, so every event inherits enabled, debug and the onboarding
 * registration product flow.
 */
sealed class AnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.ONBOARDING_V2_REGISTRATION,
) : EventIdentifiers {
    object ImageRetriedEvent : AnalyticsEvent(
        eventName = "image_retried",
    )

    object DnCaptureButtonClickedEvent : AnalyticsEvent(
        eventName = "dn_capture_button_clicked",
    )
}

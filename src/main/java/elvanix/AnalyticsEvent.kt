/*
 * Declares event identifiers as singleton objects of a sealed class. Each object supplies only its
 * event name, so all six keep the defaults: isDebug and isEnabled true, and productFlow
 * Screen.ONBOARDING.
 */
package elvanix

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * #### Defines the analytics events for Order Waypoint Assistant module.
 */
sealed class AnalyticsEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.ONBOARDING
) : EventIdentifiers {

    /**
     * ElvaNixAnalytics sends this and the next identifier under the same eventName
     * "audio_playback_started", so this object is what tells them apart.
     */
    object DryRunAudioPlaybackStartedEvent : AnalyticsEvent("dry_run_audio_playback_started")
    object MovingTowardLocationAudioPlaybackStartedEvent : AnalyticsEvent("moving_toward_location_audio_playback_started")
    object NavigationButtonClickedEvent : AnalyticsEvent("navigation_button_clicked")
    object NavigationHintWithEnabledNavigationEvent : AnalyticsEvent("navigation_hint_with_enabled_navigation")
    object PrimarySwipeBtnHintShownEvent : AnalyticsEvent("primary_btn_swipe_hint_shown")
    object PrimaryButtonEnabledEvent : AnalyticsEvent("primary_button_enabled")
}

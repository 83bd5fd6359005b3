/*
 * Sealed set of analytics event identifiers. Each object supplies only its event name, so every
 * event here takes the defaults: enabled, flagged debug, and tied to the Screen.HOME product flow.
 */
package analytics.events7

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.HOME
) : EventIdentifiers {

    data object DeveloperPermissionNudgeShown: AnalyticsEvent(
        eventName = "developerpermission_nudge_shown"
    )

    data object DeveloperPermissionNudgeClicked: AnalyticsEvent(
        eventName = "developerpermission_nudgeok_clicked"
    )
}

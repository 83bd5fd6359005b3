/*
 * Defines the two event identifiers that ProfileAnalytics passes to recordEvent. Each one
 * overrides only eventName, so both keep Screen.PROFILE as the product flow and keep the enabled
 * and debug flags set to true.
 */
package profile.container

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class ProfileAnalyticsEvent private constructor(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String = "Profile",
    override val productFlow: Event2 = Screen.PROFILE
) : EventIdentifiers {
    data object AddBankDetailsClick :
        ProfileAnalyticsEvent(
            eventName = "add_bank_details_clicked"
        )

    data object ProfilePageLoaded :
        ProfileAnalyticsEvent(
            eventName = "profile_page_loaded"
        )
}

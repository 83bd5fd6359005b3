/*
 * Identifies the analytics events for country selection. Each event carries a name and, unless it
 * overrides them, the login/signup flow and enabled and debug flags set to true.
 */
package countryselection

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class AnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.LOGIN_SIGNUP,
) : EventIdentifiers {

    /**
     * Uses every default, so only its name sets it apart.
     */
    object CountrySelectedEvent :
        AnalyticsEvent(
            eventName = "country_selected",
        )

}

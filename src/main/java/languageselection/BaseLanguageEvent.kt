/*
 * Sealed analytics event identifiers for language selection; subtypes set only eventName and
 * inherit the enabled, debug and LOGIN_SIGNUP product flow defaults.
 */
package languageselection

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

internal sealed class BaseLanguageEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.LOGIN_SIGNUP
) : EventIdentifiers {
    object AppLanguageSelectedEvent : BaseLanguageEvent(
        eventName = "app_language_selected"
    )
}

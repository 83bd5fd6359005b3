/*
 * Defines the closed set of login-screen event identifiers passed to recordEvent; each object sets
 * only eventName, so both keep the defaults: enabled and debug flags true and the
 * Screen.LOGIN_SIGNUP product flow.
 */
package app.registration

import analytics.events.Event2 as Event
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Abstracts the gesture events of the login screen
 */
sealed class RegistrationEvent private constructor(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event =
        Screen.LOGIN_SIGNUP
) : EventIdentifiers {

    object LoginClickedEvent : RegistrationEvent(
        eventName = "login_clicked",
    )

    object TncCheckedEvent : RegistrationEvent(
        eventName = "tnc_checked",
    )
}

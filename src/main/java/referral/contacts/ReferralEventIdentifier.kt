/*
 * Lists referral event identifiers as a closed set; each one defaults to enabled, debug and the
 * REFERRAL screen flow, so it only supplies its event name.
 */
package referral.contacts

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class ReferralEventIdentifier(
    val isEnabled: Boolean = true,
    val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.REFERRAL,
) : EventIdentifiers {
    data object InviteContactClickedEventIdentifier : ReferralEventIdentifier(
        eventName = "invite_contact_clicked",
    )
}

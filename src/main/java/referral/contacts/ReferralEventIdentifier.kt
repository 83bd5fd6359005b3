package referral.contacts

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Defaults are enabled, debug on and the REFERRAL screen, so subclasses set only the event name.
 */
sealed class ReferralEventIdentifier(
    override val isEnabled: Boolean = true,
    override val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.REFERRAL,
) : EventIdentifiers {
    data object InviteContactClickedEventIdentifier : ReferralEventIdentifier(
        eventName = "invite_contact_clicked",
    )
}

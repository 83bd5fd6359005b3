package referral.contacts

import analytics.events.AnalyticsEvent.ClickEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import referral3.ReferralType

/**
 * Sends referral metrics through AnalyticsTracker and the invite click through the EventTracker
 * base built on the EventRecorder2.
 */
class ReferralAnalyticsTracker(
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2,
) : ReferralAnalytics, EventTracker(eventRecorder) {
    override fun recordReferralRequest(referralType: ReferralType, selectedContacts: Set<PorterContact>) {
        val requestMetadata: HashMap<String, String> = HashMap()

        requestMetadata[REFERRAL_SCREEN_TOTAL_SELECTED_CONTACTS_COUNT] = selectedContacts.size.toString()

        // Counts contacts typed in as new numbers. The contains check always holds because each
        // item comes from the same set, so three selected with one new number gives 1.
        val selectedContactsCountEntered: Int = selectedContacts.asSequence()
            .filter {
                it.isNewNumber && selectedContacts.contains(it)
            }.count()

        requestMetadata[REFERRAL_SCREEN_EDITED_CONTACT_COUNT] = selectedContactsCountEntered.toString()

        requestMetadata[REFERRAL_SCREEN_REFERRAL_TYPE] = referralType.name

        // The entered-contact-count key doubles as the event tag for the request metadata.
        recordNetworkRequestMetadata(REFERRAL_SCREEN_EDITED_CONTACT_COUNT, requestMetadata)
    }

    override fun recordReferralResponse(
        referralType: ReferralType,
        successReferralCount: String,
        failedReferralCount: String,
    ) {
        val requestMetadata: HashMap<String, String> = HashMap()

        requestMetadata[REFERRAL_SCREEN_REFERRAL_SUCCESS_COUNT] = successReferralCount

        requestMetadata[REFERRAL_SCREEN_REFERRAL_FAILURE_COUNT] = failedReferralCount

        requestMetadata[REFERRAL_SCREEN_REFERRAL_TYPE] = referralType.name

        // Tagged with the success-count key, so request and response metadata arrive under
        // different tags.
        analytics.recordNetworkRequestMetadata(REFERRAL_SCREEN_REFERRAL_SUCCESS_COUNT, requestMetadata)
    }

    override fun recordButtonPress(referralType: ReferralType, inviteCount: Int) {
        // Each press sends two events: a plain button press, then invite_clicked carrying the
        // referral type and invite count.
        analytics.recordButtonPress("referral_send_invite")
        analytics.recordAnalyticsEvent(
            event = "invite_clicked",
            propMap = mapOf(
                "referral_type" to referralType.name,
                "count_of_referral" to inviteCount.toString(),
            ),
            eventSubFlow = "REFERRAL_PAGE",
        )
    }

    override fun recordInviteButtonClicked(appConfig: AppConfigDetails) {
        val properties = mapOf(
            "driver_id" to appConfig.driverId,
            "trigger_screen" to "referral_contact_selection_screen",
        )
        // Goes through the EventTracker base, not AnalyticsTracker, using the
        // ReferralEventIdentifier defaults.
        recordEvent(
            ClickEvent(properties, ReferralEventIdentifier.InviteContactClickedEventIdentifier),
        )
    }

    /**
     * Public pass-through; the tag and metadata reach AnalyticsTracker unchanged.
     */
    fun recordNetworkRequestMetadata(tag: String, requestMetadata: Map<String, String>) {
        analytics.recordNetworkRequestMetadata(tag, requestMetadata)
    }

    companion object {
        private const val REFERRAL_SCREEN_EDITED_CONTACT_COUNT = "referral_entered_contact_count"
        private const val REFERRAL_SCREEN_TOTAL_SELECTED_CONTACTS_COUNT = "referral_total_select_contact_count"
        private const val REFERRAL_SCREEN_REFERRAL_TYPE = "referral_invitation_type"
        private const val REFERRAL_SCREEN_REFERRAL_SUCCESS_COUNT = "referral_invitation_success_count"
        private const val REFERRAL_SCREEN_REFERRAL_FAILURE_COUNT = "referral_invitation_failed_count"
    }
}

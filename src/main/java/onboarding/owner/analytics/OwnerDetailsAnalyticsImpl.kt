package onboarding.owner.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder
import analytics7.EventTracker
import app.analytics6.AnalyticsEvent
import app.elridor.instructions.EvmeLio
import attribution.AnalyticsEvent as AttributionEvent
import attribution.AttributionEventTracker
import nudge3.PlatformNudgeManager
import onboarding.analytics.OnboardingAnalytics

/**
 * The default featureContext tags every event sent through EventTracker with this screen's names.
 * Passing any map replaces both default keys.
 */
class OwnerDetailsAnalyticsImpl(
    private val analytics: OnboardingAnalytics,
    private val platformNudgeManager: PlatformNudgeManager,
    eventRecorder: EventRecorder,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to "Owner_Details",
        "new_screen_name" to "driver_onboard_owner"
    ),
    private val appConfigRepo: AppConfigProvider,
    private val eventTracker: app.analytics6.EventTracker,
    private val attributionEventTracker: AttributionEventTracker
) :
    EventTracker(eventRecorder, featureContext),
    OwnerDetailsTracker {

    /**
     * Marks the screen visible for analytics and nudges before logging the page load. All three
     * use the name Owner_Details.
     */
    override suspend fun recordActive() {
        analytics.recordScreenVisible("Owner_Details")
        platformNudgeManager.recordScreenNameEvent("Owner_Details")

        recordPageLoaded()
    }

    private suspend fun recordPageLoaded() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                properties = null,
                eventIdentifiers = OwnerDetailsEvent.PageLoadedEvent
            )
        )

        // This sends the page load a second time through the separate analytics6 tracker, so one
        // load yields two events.
        eventTracker.recordEvent(
            event = AnalyticsEvent.OwnerDetailsPageLoaded,
            previousScreenName = "Owner_Details"
        )
    }

    override fun recordCustomerSupportTap() {
        // geoRegionId is turned into a string so the property map holds only strings.
        val property = mapOf("geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString())
        recordEvent(
            GestureEvent.ClickEvent(
                properties = property,
                eventIdentifiers = OwnerDetailsEvent.SupportTapEvent
            )
        )
    }

    override fun recordDocumentTap(evmeLio: EvmeLio) {
        analytics.recordDocumentTap("Owner_Details", evmeLio)

        // A Rejected document counts as a reupload; every other status counts as an upload.
        val eventName = when (evmeLio.status) {
            is EvmeLio.DocumentStatus.Rejected -> "reupload_document_clicked"
            else -> "upload_document_clicked"
        }

        // The same tap also goes to Kinesis, under the screen name owner_details_screen, not
        // Owner_Details.
        analytics.recordKinesisEvent(
            eventName = eventName,
            payload = mapOf("doc_type" to evmeLio.type.typeName),
            screenName = "owner_details_screen"
        )

        // A third record of the same tap, sent through EventTracker.
        recordDocumentEvent(evmeLio)
    }

    private fun recordDocumentEvent(evmeLio: EvmeLio) {
        // The branches must match the event names chosen in recordDocumentTap so that every sink
        // agrees.
        val eventIdentifiers = when (evmeLio.status) {
            is EvmeLio.DocumentStatus.Rejected -> {
                OwnerDetailsEvent.ReuploadDocumentEvent
            }

            else -> {
                OwnerDetailsEvent.UploadDocumentEvent
            }
        }

        recordEvent(
            GestureEvent.ClickEvent(
                properties = mapOf("doc_type" to evmeLio.type.typeName),
                eventIdentifiers = eventIdentifiers
            )
        )
    }

    /**
     * onboardeeId is sent under the key ref.
     */
    override fun recordSubmitTap(onboardeeId: String) {
        analytics.recordTap("Submit", "Owner_Details")
        val property = mapOf(
            "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
            "ref" to onboardeeId
        )

        recordEvent(
            GestureEvent.ClickEvent(
                properties = property,
                eventIdentifiers = OwnerDetailsEvent.SubmitEvent
            )
        )
        // Attribution gets the same map, so changing its keys affects both trackers.
        attributionEventTracker.track(AttributionEvent.OwnerDetailsSubmitted, property)
    }

    companion object
}

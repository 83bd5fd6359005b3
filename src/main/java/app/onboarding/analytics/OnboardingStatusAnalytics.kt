/*
 * Turns onboarding home-screen interactions into analytics events by wrapping an attribute map and
 * an OnboardingEvent case in a click, view-shown or state event. Most methods hand the event to
 * the inherited recordEvent. The page-load method instead calls the recorder directly. The suspend
 * methods first read the current onboardee or the app config, so they must be called from a
 * coroutine. The remaining methods build their attributes only from constants and their arguments.
 */
package app.onboarding.analytics

import analytics.events.GestureEvent.ClickEvent
import analytics.events.ImpressionEvent.ViewShownEvent
import analytics.events.SdkEvent.StateEvent
import analytics10.AttributeName
import analytics3.AppConfigProvider
import analytics3.OnboardeeReader
import analytics7.EventRecorder2 as EventRecorder
import analytics7.EventTracker
import training.TrainingStep.VideoStep

/**
 * The same recorder is passed to the EventTracker base and also kept as a field for direct use.
 */
class OnboardingStatusAnalytics(
    private val eventRecorder: EventRecorder,
    private val onboardeeRepo: OnboardeeReader,
    private val appConfigRepo: AppConfigProvider

) : EventTracker(eventRecorder) {

    /**
     * Attribute keys shared by the methods that report the screen, region or onboardee.
     */
    companion object {
        private const val CurrentScreen = "current_screen"
        private const val GeoRegionId = "geo_region_id"
        private const val OnboardeeId = "onboardee_id"
    }

    /**
     * If onboardeeRepo.get() yields null, the safe call makes the id null and toString() turns it
     * into the text "null", so the attribute is still present.
     */
    suspend fun recordPageLoaded() {
        // Sent straight to the recorder rather than through the tracker.
        eventRecorder.recordEvent(
            ViewShownEvent(
                mapOf(
                    CurrentScreen to "Porter_Partner_Home",
                    OnboardeeId to onboardeeRepo.get()?.id.toString()
                ),
                OnboardingEvent.PorterPartnerHomePageLoaded
            )
        )
    }

    /**
     * No attribute map is given (null), and the state label repeats the case's own event name
     * "training_step_not_found".
     */
    fun recordTrainingStepNotFound() {
        recordEvent(
            StateEvent(
                null,
                "training_step_not_found",
                OnboardingEvent.TrainingStepNotFound
            )
        )
    }

    fun recordDummyOrderClicked() {
        recordEvent(
            ClickEvent(
                mapOf(CurrentScreen to "Porter_Partner_Home"),
                OnboardingEvent.DummyOrderTrainingClicked
            )
        )
    }

    /**
     * The region is read from app config on every call before the event is built. The onboardee id
     * follows the same null-to-"null" rule as the page-load event.
     */
    suspend fun recordCustomerSupportClick() {
        val geoRegionId = appConfigRepo.getAppConfig().geoRegionId
        recordEvent(
            ClickEvent(
                mapOf(
                    CurrentScreen to "Porter_Partner_Home",
                    GeoRegionId to geoRegionId,
                    OnboardeeId to onboardeeRepo.get()?.id.toString()
                ),
                OnboardingEvent.CustomerSupportButtonTap
            )
        )
    }

    /**
     * The step id is sent under the generic "desc" key, beside a fixed "tag" of "Onboarding".
     */
    fun recordVideoClick(stepId: String) {
        recordEvent(
            ClickEvent(
                mapOf("tag" to "Onboarding", "desc" to stepId),
                OnboardingEvent.TrainingVideoClicked
            )
        )
    }

    /**
     * The played file path is reported as the video URL attribute along with the step's id.
     */
    fun onTrainingVideoPlayed(currentTrainingStep: VideoStep, filePath: String) {
        recordEvent(
            ClickEvent(
                mapOf(
                    AttributeName.TrainingStepId.attributeName to currentTrainingStep.id,
                    AttributeName.TrainingVideoUrl.attributeName to filePath
                ), eventIdentifiers = OnboardingEvent.TrainingVideoPlayed
            )
        )
    }


    /**
     * Same attributes as onTrainingVideoPlayed, so the two are told apart only by the event
     * identifier.
     */
    fun onInvalidTrainingVideoPlayed(currentTrainingStep: VideoStep, filePath: String) {
        recordEvent(
            ClickEvent(
                mapOf(
                    AttributeName.TrainingStepId.attributeName to currentTrainingStep.id,
                    AttributeName.TrainingVideoUrl.attributeName to filePath
                ), eventIdentifiers = OnboardingEvent.InvalidTrainingVideoPlayed
            )
        )
    }

    /**
     * Each row-click method from here down sends only the "Onboarding" tag. The attached case
     * alone tells the rows apart.
     */
    fun recordAcquisitionItemClick() {
        recordEvent(
            ClickEvent(
                mapOf("tag" to "Onboarding"),
                eventIdentifiers = OnboardingEvent.AcquisitionRowClicked
            )
        )
    }

    fun recordTrainingVideoItemClick() {
        recordEvent(
            ClickEvent(
                mapOf("tag" to "Onboarding"),
                eventIdentifiers = OnboardingEvent.TrainingVideoRowClicked
            )
        )
    }

    /**
     * Reported as a ClickEvent named "onboarding_go_online".
     */
    fun recordGoOnlineClick() {
        recordEvent(
            ClickEvent(
                mapOf("tag" to "Onboarding"),
                eventIdentifiers = OnboardingEvent.GOOnlineClicked
            )
        )
    }

    fun recordDummyOrderItemClick() {
        recordEvent(
            ClickEvent(
                mapOf("tag" to "Onboarding"),
                eventIdentifiers = OnboardingEvent.DummyOrderRowClicked
            )
        )
    }
}

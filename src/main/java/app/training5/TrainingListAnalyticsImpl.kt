/*
 * Routes training-screen events to up to four sinks: the AnalyticsTracker, Firebase, the
 * attribution tracker, and recordEvent inherited from EventTracker, which gets a feature context
 * naming the Training screen. Training completed and training initiated are recorded at most once
 * per instance through two boolean flags, while every other method records on each call. The
 * suspend methods read the onboardee through onboardeeRepo.get() and the config through
 * appConfigRepo before building their params. Apart from those flags, the only mutable state is
 * extraParams, which is reused across video presses.
 */
package app.training5

import analytics14.AnalyticsTracker
import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import attribution.AnalyticsEvent
import attribution.AttributionEventTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics3.AppConfigProvider
import analytics3.OnboardeeReader
import analytics10.AttributeName
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import training.TrainingStep

internal class TrainingListAnalyticsImpl(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val attributionEventTracker: AttributionEventTracker,
    eventRecorder: EventRecorder2,
    private val appConfigRepo: AppConfigProvider,
    private val onboardeeRepo: OnboardeeReader,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to "Training",
        "new_screen_name" to "driver_training"
    )
) : EventTracker(eventRecorder, featureContext), TrainingListAnalytics {
    /**
     * Shared across calls: each onTrainingVideoPressed overwrites its desc key, so the map holds
     * only the id of the last pressed step.
     */
    private val extraParams = hashMapOf<String, String>()

    // region analytics flags
    private var trainingCompletedRecorded = false
    /**
     * These flags live only in memory, and the factory builds a fresh instance per interactor, so
     * a new interactor can record both events again.
     */
    private var trainingInitiatedRecorded = false
    // endregion

    // region guards
    override fun recordTrainingCompleted() {
        if (trainingCompletedRecorded) return
        // The flag is set only after recordEvent returns, so if recordEvent throws, the next call
        // tries again.
        recordEvent(SdkEvent.StateEvent(null, "training_completed", TrainingAnalyticsEvent.TrainingCompleted))
        trainingCompletedRecorded = true
    }

    override fun onTrainingInitiated() {
        if (trainingInitiatedRecorded) return
        recordEvent(
            ImpressionEvent.ItemLaunchedEvent(
                attributes = null,
                itemLaunched = "training_video",
                eventIdentifiers = TrainingAnalyticsEvent.TrainingInitiated
            )
        )
        trainingInitiatedRecorded = true
    }
    // endregion

    override fun recordTrainingPageLoaded() {
        // There is no once-guard here: each attach records directly to the tracker and also,
        // through recordPageLoadedEvent, to recordEvent.
        analytics.recordAnalyticsEvent(
            eventName = "training_page_loaded",
            metadata = null,
            currentScreen = "Training"
        )
        recordPageLoadedEvent()
    }

    override fun onInvalidTrainingVideoPlayed(trainingStepVideo: TrainingStep.VideoStep, filePath: String) {
        val params = hashMapOf(
            AttributeName.TrainingStepId to trainingStepVideo.id.toString(),
            AttributeName.TrainingVideoUrl to filePath
        )
        firebaseAnalyticsManager.sendEvent(EventName.InvalidTrainingVideo, params)
    }

    override suspend fun onTrainingAudioVideoPressed(trainingStepAudioVisual: TrainingStep.AudioVisualStep) {
        // This when is used as an expression, so it must cover every kind; a new AudioVisualKind
        // will not compile until it gets a button name.
        val buttonName = when (trainingStepAudioVisual.audioVisualType) {
            TrainingStep.AudioVisualStep.AudioVisualKind.DUMMY_ORDER -> "training_dummy_order"
            TrainingStep.AudioVisualStep.AudioVisualKind.WALLET_WITHDRAW -> "training_wallet_withdraw"
        }
        analytics.recordButtonPress(name = buttonName, tag = "Training")

        val params = mapOf(AttributeName.TrainingStepId to trainingStepAudioVisual.id.toString())
        firebaseAnalyticsManager.sendEvent(EventName.TrainingpageTrainingCardClick, params)

        // Only DUMMY_ORDER adds the attribution and click events; WALLET_WITHDRAW stops after the
        // button press and the card click.
        when (trainingStepAudioVisual.audioVisualType) {
            TrainingStep.AudioVisualStep.AudioVisualKind.DUMMY_ORDER -> onDummyOrderTrainingClicked()
            else -> {}
        }
    }

    // region private event handlers
    private suspend fun onDummyOrderTrainingClicked() {
        val onboardee = onboardeeRepo.get()

        // If get() returns null, ref becomes the string "null" instead of being left out, because
        // toString is called on the nullable id.
        val params = mapOf(
            "ref" to onboardee?.id.toString(),
            "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
            "vehicle_type" to appConfigRepo.appConfig.vehicleType
        )
        val clickEvent = GestureEvent.ClickEvent(
            attributes = params,
            eventIdentifiers = TrainingAnalyticsEvent.DummyOrderTrainingClicked
        )
        // The same params map goes to both attribution and recordEvent, so both sinks see
        // identical ref, region and vehicle values.
        attributionEventTracker.track(AnalyticsEvent.DummyOrderTrainingClick, params)
        recordEvent(clickEvent)
    }

    private fun recordPageLoadedEvent() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = null,
                eventIdentifiers = TrainingAnalyticsEvent.TrainingPageLoaded
            )
        )
    }
    // endregion

    override fun onTrainingVideoPlayed(trainingStepVideo: TrainingStep.VideoStep, filePath: String) {
        // This uses the same params as onInvalidTrainingVideoPlayed; only the Firebase event name
        // tells a valid play from an invalid one.
        val params = hashMapOf(
            AttributeName.TrainingStepId to trainingStepVideo.id.toString(),
            AttributeName.TrainingVideoUrl to filePath
        )
        firebaseAnalyticsManager.sendEvent(EventName.TrainingVideoPlay, params)
    }

    override fun onTrainingVideoPressed(trainingStepVideo: TrainingStep.VideoStep) {
        extraParams["desc"] = trainingStepVideo.id.toString()

        analytics.recordButtonPress(name = "training_video", tag = "Training", attributes = extraParams)
        val params = mapOf(AttributeName.TrainingStepId to trainingStepVideo.id.toString())
        firebaseAnalyticsManager.sendEvent(EventName.TrainingpageTrainingCardClick, params)
    }

    override fun recordTrainingStepNotFound() {
        // There is no guard here, so each missing step records its own event.
        recordEvent(SdkEvent.StateEvent(null, "training_step_not_found", TrainingAnalyticsEvent.TrainingStepNotFound))
    }

    override suspend fun onCustomerSupportClicked() {
        // Here geo_region_id is added unconverted, whereas onDummyOrderTrainingClicked turns it
        // into a string; a null onboardee gives "null" for onboardee_id.
        val params = mapOf(
            "geo_region_id" to appConfigRepo.appConfig.geoRegionId,
            "onboardee_id" to onboardeeRepo.get()?.id.toString()
        )
        val event = GestureEvent.ClickEvent(
            attributes = params,
            eventIdentifiers = TrainingAnalyticsEvent.OnboardingSupportClicked
        )
        recordEvent(event)
    }
}

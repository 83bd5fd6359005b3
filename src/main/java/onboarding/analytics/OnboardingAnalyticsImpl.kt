package onboarding.analytics

import analytics14.AnalyticsTracker
import app.elridor.instructions.EvmeLio
import analytics10.AttributeName
import analytics10.AnalyticsTracker as SharedAnalyticsTracker

/**
 * Onboarding analytics for one onboardee. Every event carries onboardeeId under onboardee_id. The
 * analytics tracker gets all events; the shared (Firebase) tracker gets screens, taps and
 * document taps.
 */
class OnboardingAnalyticsImpl(
    private val analytics: AnalyticsTracker,
    private val sharedAnalytics: SharedAnalyticsTracker,
    private val onboardeeId: String
) : OnboardingAnalytics {

    /**
     * The profile container names the trackers firebaseAnalyticsManager and newAnalyticsManager.
     */
    constructor(
        firebaseAnalyticsManager: SharedAnalyticsTracker,
        newAnalyticsManager: AnalyticsTracker,
        onBoardeeId: String
    ) : this(newAnalyticsManager, firebaseAnalyticsManager, onBoardeeId)

    override fun recordScreenVisible(screenName: String) {
        analytics.recordViewShown(screenName, onboardeeId)
        sharedAnalytics.sendEvent(screenName, withOnboardee(emptyMap()))
    }

    override fun recordTap(componentName: String, screenName: String, extraProps: Map<String, Any>) {
        val attributes = withOnboardee(extraProps)
        analytics.recordButtonPress(componentName, screenName, attributes)
        sharedAnalytics.sendEvent("${screenName}_$componentName", attributes)
    }

    override fun recordDocumentTap(tapSource: String, evmeLio: EvmeLio) {
        val attributes = withOnboardee(mapOf(AttributeName.DocumentType.attributeName to evmeLio.type.typeName))
        analytics.recordButtonPress(evmeLio.name, tapSource, attributes)
        sharedAnalytics.sendEvent("${tapSource}_Document", attributes)
    }

    override fun recordData(name: String, value: String, screenName: String) {
        analytics.recordEvent(screenName, name, withOnboardee(mapOf("value" to value)))
    }

    override fun recordKinesisEvent(eventName: String, payload: Map<String, Any>?, screenName: String) {
        analytics.recordAnalyticsEvent(eventName, withOnboardee(payload.orEmpty()), screenName)
    }

    // Values go out as strings; onboardee_id is added last, so it wins over a caller's key.
    private fun withOnboardee(props: Map<String, Any>): Map<String, String> =
        props.mapValues { it.value.toString() } + (ONBOARDEE_ID to onboardeeId)

    companion object {
        private const val ONBOARDEE_ID = "onboardee_id"
    }
}

/*
 * Drives a performance card: once active it loads card details into the store, logs analytics for
 * each load, and opens authenticated web views when either card is tapped. A background coroutine
 * collects the details stream; for each value it updates the reducer, logs the load, collects the
 * experimental metrics stream, then saves the tier status as a user property. Two foreground
 * coroutines collect the main and experimental click streams from the presenter. The click
 * handlers read only `currState.drabeLor`, so they depend on the stream handlers having filled the
 * store first.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.rennonia

import analytics3.AppConfigProvider
import app.shared.model.AppFlow
import root.config.AuthenticatedUrlBuilder
import app.state4.StateVMDispatchers
import audit2.AuditTokenProvider
import coroutine2.InteractorCoroutineExceptionHandler
import app.flow.FlowName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import rennonia.PerformanceCardV2Listener
import rennonia.PerformanceCardV2Params
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import app.performance.analytics.PerformanceCardAnalytics
import app.prime.ui.Metric
import app.prime.ui.DrabeLorV2
import app.prime.performance.PrimePerformanceCardState
import app.prime.performance.PrimePerformanceStore
import app.prime.performance2.GetPrimeV2Detail
import app.prime.performance2.GetPrimeV2ExperimentalMetrics
import app.prime.performance2.SavePrimeV2UserProperty
import performance.model.PrimeCardState
import performance.model.DrabeLorMapper
import performance.model.DrabeLorViewContract

class PerformanceCardInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PrimePerformanceStore,
    vmMapper: DrabeLorMapper,
    private val presenter: DrabeLorViewContract,
    private val params: PerformanceCardV2Params,
    private val listener: PerformanceCardV2Listener,
    private val getPrimeV2Detail: GetPrimeV2Detail,
    private val getPrimeV2ExperimentalMetrics: GetPrimeV2ExperimentalMetrics,
    private val analytics: PerformanceCardAnalytics,
    private val appConfigRepo: AppConfigProvider,
    private val rootPrefs: UserPrefsWrapper,
    private val getAuthenticatedUrl: AuthenticatedUrlBuilder,
    private val getDriverUUid: AuditTokenProvider,
    private val savePrimeV2UserProperty: SavePrimeV2UserProperty,
) :
    BaseStateVMInteractor<PerformanceCardV2Params, PrimePerformanceCardState, PrimeCardState>(
        dispatchers,
        coroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params
    ) {
    companion object : LoggerProvider {
        /**
         * Builds the text for every analytics log line; the class name inside the string is fixed
         * and does not come from the class.
         */
        private fun formatLogMessage(methodName: String, body: String) = "class: PerformanceCardV2Interactor method : $methodName body: $body"
    }

    override fun didBecomeActive() {
        // The base setup runs first, before any of the three coroutines below start reading
        // `currState` or the presenter streams.
        super.didBecomeActive()

        // Loading runs on the background path, while the two click collectors use plain `launch`,
        // so all three run concurrently.
        launchSafeBackground {
            DrabeLorStreamHandler().invoke()
        }

        launch {
            PerformanceCardClickHandler().invoke()
        }

        launch {
            ExperimentalPerformanceClickHandler().invoke()
        }
    }

    override val flowName: FlowName
        get() = AppFlow.PRIME_V2_FLOW

    private inner class PerformanceCardClickHandler {
        private suspend fun handlePrimeCardClick() {
            // Clicks made before any details arrive end here without navigating.
            val details = currState.drabeLor ?: return

            // A null URL, from a missing redirect URL or a null result from the builder, skips
            // navigation after the click has already been logged.
            val primeUrl = getAuthenticatedWebViewUrl() ?: return

            listener.attachLorroDor(primeUrl, flowName)
        }

        private fun logPrimeCardMetrics() {
            // Throws when details are absent; it is called before `handlePrimeCardClick`, so a
            // click before the first load fails here rather than returning quietly.
            val details = currState.drabeLor ?: throw IllegalStateException("prime details should not be null on prime card click")

            val eventBody = buildPrimeParams(details)

            analytics.primeCardClicked(eventBody)
            logAnalyticsEvent("PrimePerformanceClickHandler.logAnalyticsEvent", eventBody.toString())
        }

        private suspend fun getAuthenticatedWebViewUrl(): String? {
            val redirectUrl = currState.drabeLor?.redirectUrl ?: return null

            // The driver id is joined straight onto the redirect URL with no separator added, so
            // the redirect must already end where the id belongs.
            val url = redirectUrl + getDriverUUid()

            return getAuthenticatedUrl(url, null)
        }

        suspend operator fun invoke(): Unit = presenter.cardClicked().collectSafeForeground {
            // Logging comes first, so each click is recorded even when no URL can be built.
            logPrimeCardMetrics()
            handlePrimeCardClick()
        }
    }

    private inner class ExperimentalPerformanceClickHandler {
        private fun logExperimentalClick() {
            val metrics = currState.drabeLor?.experimentalMetrics ?: throw IllegalStateException("experimental performance should not be null on experimental performance card click")

            val eventBody = buildExperimentalParams(metrics)
            analytics.experimentalCardClicked(eventBody)
            logAnalyticsEvent("ExperimentalPerformanceClickHandler.logAnalyticsEvent", eventBody.toString())
        }

        private suspend fun getAuthenticatedWebViewUrl(): String? {
            // Both values are read before the redirect URL is checked; for example, region 5 and
            // vehicle 12 give `geo_region_id=5` and `vehicle_id=12`.
            val geoQuery = "geo_region_id" to appConfigRepo.getAppConfig().geoRegionId.toString()
            val vehicleQuery = "vehicle_id" to rootPrefs.readIntSuspend(UserPrefKey.VehicleId).toString()
            val queryParams = mapOf(geoQuery, vehicleQuery)

            val redirectUrl = currState.drabeLor?.experimentalRedirectUrl ?: return null
            return getAuthenticatedUrl.appendAuthenticationParams(
                redirectUrl,
                queryParams
            )
        }

        suspend fun invoke() {
            presenter.experimentalCardClicked().collectSafeForeground {
                // Unlike the main card, the URL is resolved first, so a missing experimental URL
                // skips both logging and navigation.
                val authenticatedWebViewUrl = getAuthenticatedWebViewUrl() ?: return@collectSafeForeground

                logExperimentalClick()
                listener.attachExperimentalPerformanceWebView(authenticatedWebViewUrl, flowName)
            }
        }
    }

    private fun buildExperimentalParams(metrics: List<Metric>) = mutableMapOf<String, Any>().apply {
        // The tier status is added only when details are loaded, because metrics can be logged
        // from the click handler on their own.
        currState.drabeLor?.status?.name?.let {
            this["prime_tier_status"] = it
        }

        // `map` is used only for its side effect; a title of "Trips Done" with value "42" becomes
        // the key `Trips_Done` mapped to "42". Titles that match after spaces are replaced
        // overwrite each other, and the last one wins.
        metrics.map { metric ->
            this[metric.title.text.replace(' ', '_')] = metric.currentValue.text
        }
    }

    private fun buildPrimeParams(drabeLor: DrabeLorV2): Map<String, Any> = mutableMapOf<String, Any>().apply {
        // Here the status is required, since the details object is passed in directly.
        this["prime_tier_status"] = drabeLor.status.name
        drabeLor.metrics.map { metric ->
            this[metric.title.text.replace(' ', '_')] = metric.currentValue.text
        }
    }

    private fun logAnalyticsEvent(methodName: String, body: String) {
        // The message is a lambda, so the string is built only when the logger emits it; these
        // analytics logs go out at error level.
        logger.error(
            message = { formatLogMessage(methodName, body) },
            tag = "PerformanceCardV2Interactor"
        )
    }

    internal inner class DrabeLorStreamHandler {
        suspend operator fun invoke() {
            // `collectLatest` cancels the block for the previous value when a new one arrives,
            // which also cancels its experimental collection and any unsaved property.
            getPrimeV2Detail().collectLatest { drabeLor ->
                reducer.updateDrabeLor(drabeLor)
                logDrabeLor(drabeLor)
                ExperimentalPerformanceStreamHandler().invoke()
                // Runs only after the experimental collection call returns; if that collection
                // suspends until its flow ends, the property is saved late or not at all.
                savePrimeV2UserProperty(drabeLor.status)
            }
        }
        fun logDrabeLor(drabeLor: DrabeLorV2) {
            val eventBody = buildPrimeParams(drabeLor)
            analytics.primeCardLoaded(eventBody)
            logAnalyticsEvent("DrabeLorStreamHandler.logAnalyticsEvent", eventBody.toString())
        }
    }

    private inner class ExperimentalPerformanceStreamHandler {
        suspend operator fun invoke() {
            val metricsFlow = getPrimeV2ExperimentalMetrics()

            metricsFlow.collectSafeBackground {
                // Metrics and their redirect URL are stored together; the experimental click
                // handler later reads both back from `currState`.
                reducer.updateExperimentalMetrics(it.metrics, it.redirectUrl)
                logExperimentalMetrics(it.metrics)
            }
        }
        fun logExperimentalMetrics(metrics: List<Metric>) {
            val eventBody = buildExperimentalParams(metrics)
            analytics.experimentalCardLoaded(eventBody)
            logAnalyticsEvent("ExperimentalPerformanceStreamHandler.logAnalyticsEvent", eventBody.toString())
        }
    }
}

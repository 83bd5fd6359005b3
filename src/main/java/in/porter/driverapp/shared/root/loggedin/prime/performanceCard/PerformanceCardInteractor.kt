/*
 * Drives the performance card screen. Once active, it runs four coroutines: two collect repository
 * streams into the store and record a "loaded" analytics event, and two collect card clicks from
 * the presenter and attach a child view through the listener. The click handlers read currState,
 * so they depend on the stream handlers having stored a DrabeLor or ExperimentalPerformance first.
 * Each analytics map is also written to the error logger.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.performanceCard

import analytics3.AppConfigProvider
import app.shared.model.AppFlow
import root.config.AuthenticatedUrlBuilder
import app.analytics.events3.CardScreenAnalytics
import performance.card.PerformanceCardListener
import performance.card.PerformanceCardParams
import app.performance.card.PerformanceCardState
import app.performance.card.PerformanceCardStore
import performance3.PerformanceCardActions
import performance3.ShowState
import performance3.ShowStateMapper
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.flow.FlowName
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import app.prime.api.ExperimentalPerformance
import app.prime.api.DrabeLor
import app.prime.api.PrimeStatus
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper

class PerformanceCardInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PerformanceCardStore,
    vmMapper: ShowStateMapper,
    private val presenter: PerformanceCardActions,
    private val params: PerformanceCardParams,
    private val listener: PerformanceCardListener,
    private val analytics: CardScreenAnalytics,
    private val drabeLorRepoHandler: DrabeLorRepoHandler,
    private val experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
    private val getAuthenticatedUrl: AuthenticatedUrlBuilder,
    private val appConfigRepo: AppConfigProvider,
    private val rootPrefs: UserPrefsWrapper
) : BaseStateVMInteractor<PerformanceCardParams, PerformanceCardState, ShowState>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * This value is also handed to the experimental web view when it is attached, so that view is
     * told it runs in the prime flow.
     */
    override val flowName: FlowName get() = AppFlow.PRIME_FLOW

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector runs in its own coroutine, so stream updates and clicks are handled at
        // the same time and no collection waits on another.
        launch {
            DrabeLorStreamHandler().invoke()
        }
        launch {
            ExperimentalPerformanceStreamHandler().invoke()
        }
        launch {
            PrimePerformanceClickHandler().invoke()
        }
        launch {
            ExperimentalPerformanceClickHandler().invoke()
        }
    }

    /**
     * Handles prime card clicks: it logs analytics from the current DrabeLor, then attaches one of
     * two views chosen by that DrabeLor.
     */
    inner class PrimePerformanceClickHandler {
        suspend operator fun invoke() {
            presenter
                .primePerformanceCardClicked()
                .collectSafeForeground {
                    logPrimeCardClick()
                    attachPrimeView()
                }
        }

        private fun logPrimeCardClick() {
            // The throw below happens inside the collectSafeForeground block, so what happens next
            // depends on how that helper treats exceptions.
            currState.drabeLor?.let {
                val map = buildPrimeAnalyticsMap(it)
                analytics.primeCardClicked(map)
                logError("PrimePerformanceClickHandler.logAnalyticsEvent", map.toString())
            } ?: run {
                throw IllegalStateException("prime details should not be null on prime card click")
            }
        }

        private fun attachPrimeView() {
            currState.drabeLor?.let {
                // If drabeLor is null, neither view is attached. The throw in
                // logPrimeCardClick normally happens first anyway.
                if (it.showBottomSheet) {
                    listener.attachRenreNix()
                } else {
                    listener.attachLorroDor()
                }
            }
        }
    }

    inner class ExperimentalPerformanceClickHandler {
        suspend operator fun invoke() {
            presenter
                .experimentalPerformanceCardClicked()
                .collectSafeForeground {
                    // A null URL makes the click do nothing: no analytics and no view. Because a
                    // non-null URL needs a non-null experimentalPerformance, the throw in
                    // logAnalyticsEvent is not reached on this path.
                    getAuthenticatedWebViewUrl()?.let {
                        logAnalyticsEvent()
                        listener.attachExperimentalPerformanceWebView(it, flowName)
                    }
                }
        }

        // Null when there is no experimental performance or it has no redirection url
        private suspend fun getAuthenticatedWebViewUrl(): String? {
            // These parameters are read on every click, even when no redirection URL exists. For
            // example, geoRegionId 5 and vehicle id 12 become "5" and "12".
            val queryParameters = mapOf(
                "geo_region_id"
                        to appConfigRepo.getAppConfig().geoRegionId.toString(),
                "vehicle_id"
                        to rootPrefs.readIntSuspend(UserPrefKey.VehicleId).toString()
            )
            return currState.experimentalPerformance?.redirectionUrl?.let {
                getAuthenticatedUrl.appendAuthenticationParams(it, queryParameters)
            }
        }

        private fun logAnalyticsEvent() {
            currState.experimentalPerformance?.let {
                val map = buildExperimentalAnalyticsMap(it)
                analytics.experimentalCardClicked(map)
                logError("ExperimentalPerformanceClickHandler.logAnalyticsEvent", map.toString())
            }
                ?: throw IllegalStateException("experimental performance should not be null on experimental performance card click")
        }

    }

    inner class ExperimentalPerformanceStreamHandler {
        suspend operator fun invoke() {
            // The store is updated before the analytics event, so a click handled after this point
            // already sees the new value in currState.
            experimentalPerformanceRepoHandler.values
                .collectSafeBackground {
                    reducer.updateExperimentalPerformance(it)
                    onExperimentalPerformanceLoaded(it)
                }
        }

        private fun onExperimentalPerformanceLoaded(experimentalPerformance: ExperimentalPerformance) {
            val map = buildExperimentalAnalyticsMap(experimentalPerformance)
            analytics.experimentalCardLoaded(map)
            logError("ExperimentalPerformanceStreamHandler.logAnalyticsEvent", map.toString())
        }
    }

    inner class DrabeLorStreamHandler {
        suspend operator fun invoke() {
            // Each emitted DrabeLor replaces the one in the store, and each emission logs
            // primeCardLoaded again, not only the first.
            drabeLorRepoHandler.values
                .collectSafeBackground {
                    reducer.updateDrabeLor(it)
                    onDrabeLorLoaded(it)
                }
        }

        private fun onDrabeLorLoaded(drabeLor: DrabeLor) {
            val map = buildPrimeAnalyticsMap(drabeLor)
            analytics.primeCardLoaded(map)
            logError("DrabeLorStreamHandler.logAnalyticsEvent", map.toString())
        }
    }

    /**
     * For example, status ACTIVE with targets (trips, 10) and (rating, null) gives
     * {prime_status=active, trips=10, rating="null"}. A null current value becomes the string
     * "null" because the map cannot hold nulls.
     */
    private fun buildPrimeAnalyticsMap(drabeLor: DrabeLor): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["prime_status"] = primeStatusToString(drabeLor.primeStatus)
        // Targets are added after prime_status. A target named "prime_status" would overwrite the
        // status, and for duplicate event names the last target wins. return@map only returns from
        // the lambda.
        map.putAll(drabeLor.performance.primePerformance.targets.map {
            return@map (it.eventName to (it.currentValue ?: "null"))
        })
        return map
    }

    /**
     * Builds the same map shape as buildPrimeAnalyticsMap, but takes the targets directly from
     * ExperimentalPerformance.
     */
    private fun buildExperimentalAnalyticsMap(experimentalPerformance: ExperimentalPerformance): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["prime_status"] = primeStatusToString(experimentalPerformance.primeStatus)
        map.putAll(experimentalPerformance.targets.map {
            return@map (it.eventName to (it.currentValue ?: "null"))
        })
        return map
    }

    /**
     * Every analytics payload goes through here at error level under a fixed tag, with the handler
     * name and the map's toString as the body.
     */
    private fun logError(methodName: String, body: String) {
        logger.error(
            message = { "class: PerformanceCardInteractor method : $methodName body: $body" },
            tag = "PerformanceCardInteractor"
        )
    }

    /**
     * Kotlin's lowercase() uses the invariant locale, so ACTIVE becomes "active" whatever the
     * device language.
     */
    private fun primeStatusToString(primeStatus: PrimeStatus): String {
        return primeStatus.name.lowercase()
    }

    /**
     * The companion implements LoggerProvider, which gives logError the logger it calls.
     */
    companion object : LoggerProvider

}

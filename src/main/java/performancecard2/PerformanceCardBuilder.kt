/*
 * Assembles a PerformanceCardInteractor from injected collaborators plus a few objects it creates
 * on each call. Dispatchers come from DispatcherFactory, and the state dispatcher in that set
 * backs a new PrimePerformanceStore, so the store and the interactor work against the same
 * dispatcher set. The dependency object is split into params and listener, and params.screenName
 * also becomes the previous screen for PerformanceCardAnalytics. The view-model mapper, store and
 * analytics are built anew on each build call, so separate interactors share none of them.
 */
package performancecard2

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.performance.analytics.PerformanceCardAnalytics
import app.prime.performance.PrimePerformanceStore
import app.prime.performance2.GetPrimeV2Detail
import app.prime.performance2.GetPrimeV2ExperimentalMetrics
import app.prime.performance2.SavePrimeV2UserProperty
import app.state4.DispatcherFactory
import app.userprefs.UserPrefsWrapper
import audit2.AuditTokenProvider
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.prime.rennonia.PerformanceCardInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import performance.model.PerformanceCardVMMapper
import performance.model.DrabeLorViewContract
import rennonia.PerformanceCardV2Dependency
import root.config.AuthenticatedUrlBuilder

class PerformanceCardBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: DrabeLorViewContract,
        dependency: PerformanceCardV2Dependency,
        eventRecorder: EventRecorder2,
        getPrimeV2Detail: GetPrimeV2Detail,
        getPrimeV2ExperimentalMetrics: GetPrimeV2ExperimentalMetrics,
        getAuthenticatedUrl: AuthenticatedUrlBuilder,
        getDriverUUid: AuditTokenProvider,
        savePrimeV2UserProperty: SavePrimeV2UserProperty,
        appConfigRepo: AppConfigProvider,
        rootPrefs: UserPrefsWrapper,
        platformNudgeManager: PlatformNudgeManager,
    ): PerformanceCardInteractor {
        // Only stateDispatcher is read here for the store, but the whole set is also handed to the
        // interactor.
        val interactorDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val primePerformanceStore =
            PrimePerformanceStore(interactorDispatchers.stateDispatcher)

        // All other arguments pass through unchanged. dependency.params reaches the interactor
        // directly and also reaches analytics through its screenName.
        return PerformanceCardInteractor(
            interactorDispatchers = interactorDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            store = primePerformanceStore,
            vmMapper = PerformanceCardVMMapper(),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
            getPrimeV2Detail = getPrimeV2Detail,
            getPrimeV2ExperimentalMetrics = getPrimeV2ExperimentalMetrics,
            analytics = PerformanceCardAnalytics(
                previousScreen = dependency.params.screenName,
                eventRecorder = eventRecorder,
                platformNudgeManager = platformNudgeManager
            ),
            appConfigRepo = appConfigRepo,
            rootPrefs = rootPrefs,
            getAuthenticatedUrl = getAuthenticatedUrl,
            getDriverUUid = getDriverUUid,
            savePrimeV2UserProperty = savePrimeV2UserProperty,
        )
    }
}

/*
 * Assembles an EvbeNiaInteractor by creating its internal collaborators in one place from services
 * the caller supplies. The build method first loads two screen string bundles and a dispatcher
 * set. It then creates a reducer, a view-model mapper, a waypoint helper, a timestamp cache over
 * the user prefs and an analytics object seeded from the params. The interactor receives all of
 * these together with the remaining caller inputs. The builder keeps no state, so each call yields
 * fresh collaborators.
 */
package app.orderflow.waypoint

import analytics7.EventRecorder2 as EventRecorder
import app.analytics6.EventTracker
import app.orderflow.OrderFlowEventTracker as OrderFlowAnalytics
import app.orderflow.cache.RootPrefsWaypointPrimaryActionEnableTimestampCacheRepo as RootPrefsWaypointEnableTimestampCacheRepo
import app.analytics.events.EvbeNiaAnalyticsV2 as EvbeNiaAnalytics
import evbenia.EvbeNiaViewModel as EvbeNiaReducer
import app.orderflow.waypointmap.OrderMapView as EvbeNiaPresenter
import app.orderflow.waypointmap.EvbeNiaVMMapper
import app.orderflow.waypointmap.WaypointButtonMapper
import app.orderflow.waypointmap.WaypointVmMapper
import root.config.ClickEventTracker as RecordAppEvent
import devicecontrol.AudioPlayer
import attribution.AttributionEventTracker
import analytics3.AppConfigRepo
import coroutine.action.SuspendAction as ValueProvider
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import audit2.AuditTokenProvider as GetDriverUUid
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.AppUIConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.EvbeNiaInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import language.AppLanguageRepository
import app.lifecycle4.AppEventReader as AppLifeCycleEventStream
import location.provider.OneTimeLatLongFetcher
import app.navigation.NavigationLauncher
import nudge3.PlatformNudgeManager
import `in`.porter.driverapp.shared.root.loggedin.orderflow.usecases.IsWaypointNearby as OrderWaypointHelper
import partner.map.PartnerMapDataStore as PartnerMapDataRepository
import orderflow.ElviRexOrder as IsProofOfDeliveryOrder
import app.userprefs.UserPrefsWrapper as RootPrefs
import app.localization2.LocalizationRepository as StringsRepo
import time.DateTimeUtility

class EvbeNiaBuilder {

    /**
     * Some inputs reach only the analytics object and never the interactor: the event recorder,
     * nudge manager, attribution tracker, driver id provider, event tracker and language
     * repository. The strings repo is used here only to load bundles.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: EvbeNiaPresenter,
        params: EvbeNiaParams,
        listener: EvbeNiaListener,
        navigationLauncher: NavigationLauncher,
        recordAppEvent: RecordAppEvent,
        rootPrefs: RootPrefs,
        appConfigRepo: AppConfigRepo,
        platformNudgeManager: PlatformNudgeManager,
        contextCardShowAfterDelayInSeconds: Long,
        stringsRepo: StringsRepo,
        eventRecorder: EventRecorder,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher,
        partnerMapDataRepository: PartnerMapDataRepository,
        appLifeCycleEventStream: AppLifeCycleEventStream,
        assistantHelper: AudioPlayer,
        appLanguageRepository: AppLanguageRepository,
        isAlveMexEnabled: ValueProvider<Boolean>,
        scheduleOrderConfig: ValueProvider<AppUIConfig?>,
        isElviRexOrder: IsProofOfDeliveryOrder,
        orderFlowAnalytics: OrderFlowAnalytics,
        dateTimeUtility: DateTimeUtility,
        attributionEventTracker: AttributionEventTracker,
        getDriverUUid: GetDriverUUid,
        eventTracker: EventTracker,
    ): EvbeNiaInteractor {
        // One dispatcher set is shared, with the reducer getting only its state dispatcher and the
        // interactor getting the whole set.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repo returns another type for this key. The
        // same bundle feeds the top-level mapper and both sub-mappers, so all of them render from
        // one set of strings.
        val strings = stringsRepo.getScreenStrings("order_waypoint") as EvbeNiaStrings
        // The tax training bundle is also cast unchecked and goes only to the view-model mapper.
        val taxTrainingInfo = stringsRepo.getScreenStrings("tax_training_info") as TaxTrainingInfo
        val reducer = EvbeNiaReducer(dispatchers.stateDispatcher)
        val vmMapper = EvbeNiaVMMapper(
            strings,
            WaypointVmMapper(strings),
            WaypointButtonMapper(strings),
            taxTrainingInfo
        )
        val evbeNiaHelper = OrderWaypointHelper()
        // The cache wraps the same prefs instance the interactor receives, so both work against
        // one store.
        val cacheRepo = RootPrefsWaypointEnableTimestampCacheRepo(rootPrefs)
        // Order-specific values (the order id, location repo, vicinity and schedule details) are
        // read from params once at build time, which binds this analytics object to that order.
        val evbeNiaAnalytics = EvbeNiaAnalytics(
            platformNudgeManager = platformNudgeManager,
            eventRecorder = eventRecorder,
            appConfigRepo = appConfigRepo,
            orderCrn = params.order.id,
            porterLocationRepo = params.porterLocationRepo,
            appLanguageRepository = appLanguageRepository,
            vicinityInfo = params.vicinityInfo,
            scheduleOrderDetails = params.scheduleOrderDetails,
            attributionEventTracker = attributionEventTracker,
            eventTracker = eventTracker,
            getDriverUUid = getDriverUUid,
        )
        // The arguments are positional, so their order must match the constructor. Swapping two of
        // the same type, such as the two ValueProvider inputs, would still compile but wire them
        // wrongly.
        return EvbeNiaInteractor(
            dispatchers,
            coroutineExceptionHandler,
            localeStream,
            rootPrefs,
            reducer,
            vmMapper,
            presenter,
            params,
            navigationLauncher,
            recordAppEvent,
            listener,
            evbeNiaHelper,
            cacheRepo,
            appConfigRepo,
            contextCardShowAfterDelayInSeconds,
            evbeNiaAnalytics,
            oneTimeLatLongFetcher,
            partnerMapDataRepository,
            appLifeCycleEventStream,
            assistantHelper,
            isAlveMexEnabled,
            isElviRexOrder,
            orderFlowAnalytics,
            dateTimeUtility,
            scheduleOrderConfig,
        )
    }
}

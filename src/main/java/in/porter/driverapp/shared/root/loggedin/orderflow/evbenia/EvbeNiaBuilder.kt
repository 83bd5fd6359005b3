/*
 * Assembles the waypoint screen's EvbeNiaRouter from many collaborators. It loads the screen's
 * strings by key and creates a scope. From these it builds mappers for state, strings, prefs,
 * analytics and events, each wrapping one or more of the supplied services. Every other input
 * passes to the router unchanged. Some services feed more than one consumer: the nudge manager
 * goes to both the analytics and event mappers, and the app config repo goes to the router and the
 * event mapper.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import app.orderflow.waypoint.EvbeNiaListener
import app.orderflow.waypoint.EvbeNiaParams
import app.di.evbenia.EvbeNiaRouter
import strings.StringsRepository
import analytics.Analytics
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.usecases.IsWaypointNearby
import prefs.RootPrefs
import app.navigation.NavigationLauncher
import orderwaypointview.EvbeNiaPresenter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings
import orderwaypointview.EvbeNiaStringsMapper
import orderwaypointview.EvbeNiaStringsProvider
import stream.LocaleStream
import abtest.AbTestManager
import firebase.FirebaseAnalyticsManager
import location.provider.OneTimeLatLongFetcher
import firebase.FirebaseAnalyticsManager
import location.provider.OneTimeLatLongFetcher
import appevents.RecordAppEvent
import analytics3.AppConfigRepo
import locale.LocaleModel
import orderwaypointprefs.EvbeNiaPrefsMapper
import orderwaypointstate.EvbeNiaStateMapper
import orderwaypointflow.EvbeNiaAnalyticsMapper
import orderwaypointevents.EvbeNiaEventMapper

class EvbeNiaBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: EvbeNiaPresenter,
        params: EvbeNiaParams,
        listener: EvbeNiaListener,
        navigationLauncher: NavigationLauncher,
        recordAppEvent: RecordAppEvent,
        rootPrefs: RootPrefs,
        analytics: Analytics,
        appConfigRepo: AppConfigRepo,
        platformNudgeManager: PlatformNudgeManager,
        waitTimeMillis: Long,
        stringsRepo: StringsRepository,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        abTestManager: AbTestManager,
        eventRecorder: EventRecorder,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher
    ): EvbeNiaRouter {
        val scope = StateVmFactory.createStateVMInteractorDispatcher()
        // The key "order_waypoint" picks the string set. If the result is null or not an
        // EvbeNiaStrings, the cast throws before the router is built.
        val screenStrings = stringsRepo.getScreenStrings("order_waypoint") as EvbeNiaStrings

        return EvbeNiaRouter(
            scope = scope,
            exceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = EvbeNiaStateMapper(
                scope.stateDispatcher
            ),
            stringsProvider = EvbeNiaStringsProvider(screenStrings, EvbeNiaStringsMapper(screenStrings)),
            presenter = presenter,
            dependency = params,
            navigationLauncher = navigationLauncher,
            recordAppEvent = recordAppEvent,
            listener = listener,
            isWaypointNearby = IsWaypointNearby(),
            prefsMapper = EvbeNiaPrefsMapper(
                rootPrefs
            ),
            analyticsMapper = EvbeNiaAnalyticsMapper(
                analytics,
                firebaseAnalyticsManager,
                platformNudgeManager
            ),
            appConfigRepo = appConfigRepo,
            waitTimeMillis = waitTimeMillis,
            abTestManager = abTestManager,
            eventMapper = EvbeNiaEventMapper(
                platformNudgeManager = platformNudgeManager,
                eventRecorder = eventRecorder,
                appConfigRepo = appConfigRepo
            ),
            oneTimeLatLongFetcher = oneTimeLatLongFetcher
        )
    }
}

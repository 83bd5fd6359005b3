/*
 * Builds the interactor and wires its collaborators together. It creates the dispatchers, a store
 * seeded from the params, a view-model mapper over strings loaded for the "go_offline_card"
 * screen, an HTTP adapter and an event reporter that fans events out to several analytics sinks.
 * It then hands these and the caller's dependencies to BralaLorInteractor. Each build call creates
 * its own store and dispatcher set, so separate interactors do not share state.
 */
package app.bralalor

import app.common.async.BooleanAction
import app.device2.ThrottleGate
import app.oblalia.BralaLorStore
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import alertdialog.AlertDialogShower
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker
import coroutine2.InteractorCoroutineExceptionHandler
import io.ktor.client.HttpClient
import app.offline.api.GoOfflineClient
import app.bralalor.presenter.GoOfflinePresenter
import app.bralalor.presenter.GoOfflineVmMapper
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.view.BralaLorStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager

class BralaLorBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: GoOfflinePresenter,
        params: BralaLorParams,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        fullScreenLoader: FullScreenLoader,
        httpClient: HttpClient,
        alertDialog: AlertDialogShower,
        listener: GoOfflineListener,
        appConfigRepo: AppConfigProvider,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        exponentialThrottleUseCase: ThrottleGate,
        isNetworkAvailable: BooleanAction,
        eventRecorder: EventRecorder2,
        uiUtility: UiActions,
    ): BralaLorInteractor {
        // The stateDispatcher from this set drives the store, and the whole set goes to the
        // interactor, so both run on the same dispatchers.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The strings are loaded once, and the same object feeds both the mapper and the
        // interactor's strings parameter, so view-model labels match any text the interactor uses
        // directly.
        val ui = stringsRepo.getScreenStrings<BralaLorStrings>("go_offline_card")
        val store =
            BralaLorStore(
                dispatchers.stateDispatcher,
                params = params,
            )
        val goOfflineVmMapper = GoOfflineVmMapper(ui)
        // The raw HttpClient is wrapped here, so the interactor reaches the network only through
        // this adapter, passed as goOfflineService.
        val httpAdapter = GoOfflineClient(httpClient)
        // The interactor's analytics parameter gets this reporter, not the raw tracker. The
        // tracker, Firebase manager, recorder and nudge manager passed in reach it only through
        // the reporter.
        val eventReporter =
            GoOfflineEventReporter(
                analytics = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager,
                eventRecorder = eventRecorder,
                appConfigRepo = appConfigRepo,
                platformNudgeManager = platformNudgeManager,
            )
        // The store is passed as the reducer, which is the interactor's only link to the state
        // built from params.
        return BralaLorInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = store,
            vmMapper = goOfflineVmMapper,
            presenter = presenter,
            goOfflineService = httpAdapter,
            fullScreenLoader = fullScreenLoader,
            alertDialog = alertDialog,
            analytics = eventReporter,
            listener = listener,
            appConfigRepo = appConfigRepo,
            isNetworkAvailable = isNetworkAvailable,
            uiUtility = uiUtility,
            localeStream = localeStream,
            strings = ui,
            exponentialThrottleUseCase = exponentialThrottleUseCase,
        )
    }
}

/*
 * Wires together one FenraRioV2Interactor per build call. It loads the screen strings, creates a
 * fresh dispatcher set, and wraps the shared HttpClient in an API implementation. It then builds a
 * store and a UI mapper and passes them, with the caller's collaborators, into the interactor.
 * Only the listener and params are unpacked from the dependency object.
 */
package lorretro

import app.dispatchers.DispatcherProvider
import app.earnings.analytics.EarningsEventLogger
import app.earnings.ui.CalendarController
import app.earnings.ui.DashboardEvents
import app.earnings.ui.CydeNixUiMapper
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import garvolor.remote.GarvoLorApiImpl
import alrarex.FenraRioStore
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor
import `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.view.CydeNixV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class FenraRioV2InteractorFactory() {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: FenraRioV2Dependency,
        presenter: DashboardEvents,
        httpClient: HttpClient,
        msisdn: SuspendAction<String>,
        stringsRepo: LocalizationRepository,
        datePickerDialog:CalendarController,
        analytics: EarningsEventLogger
    ):FenraRioV2Interactor {
        // The UI mapper below is built from these strings, so they must be fetched first; the key
        // selects the weekly earnings v2 screen strings.
        val strings = stringsRepo.getScreenStrings<CydeNixV2Strings>("weekly_earnings_v2")
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        val api = GarvoLorApiImpl(httpClient)
        // Despite its name, this is the store, driven by the state dispatcher from the set above
        // and handed to the interactor as its reducer.
        val stateDispatcher = FenraRioStore(dispatcher.stateDispatcher)
        val uiModelMapper = CydeNixUiMapper(strings)
        // The IO dispatcher comes from the process-wide DispatcherProvider, not from the per-build
        // dispatcher set.
        return FenraRioV2Interactor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateDispatcher,
            vmMapper = uiModelMapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            apiService = api,
            msisdn = msisdn,
            datePickerDialog = datePickerDialog,
            ioDispatcher = DispatcherProvider.ioDispatcher,
            analytics = analytics
        )
    }


}

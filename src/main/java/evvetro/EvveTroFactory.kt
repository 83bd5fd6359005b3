/*
 * Assembles an EvveTroInteractor from shared services plus a per-screen dependency. build creates
 * a fresh interactor dispatcher and loads the screen strings under the "todays_earning" key. It
 * then wires a view model, driven by the dispatcher's state dispatcher, and a mapper that formats
 * with those strings. The same HttpClient backs two remote clients: one for the GarvoLor API and
 * one for monthly earnings reports. Nothing is cached, so each build call yields its own
 * dispatcher, view model and API objects.
 */
package evvetro

import earningremote.EarningRemoteRepository
import syvilor.EvveTroViewModel
import My.BackClickHandler
import My.EvveTroInteractions
import My.EvveTroMapper
import app.config2.AppConfigRepository
import app.earnings.analytics.EarningsEventLogger
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import garvolor.remote.GarvoLorApiImpl
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.view.EvveTroStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class EvveTroFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: EvveTroDependency,
        presenter: EvveTroInteractions,
        stringsRepo: LocalizationRepository,
        httpClient: HttpClient,
        appConfigApiRepo: AppConfigRepository,
        analytics: EarningsEventLogger,
    ): EvveTroInteractor {
        val interactorDispatcher: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // This is a hard cast, so if the repository returns anything other than
        // EvveTroStrings for this key, build fails with an exception instead of falling
        // back.
        val strings: EvveTroStrings =
            stringsRepo.getScreenStrings("todays_earning") as EvveTroStrings
        // The view model reaches the interactor as its reducer and applies state changes on the
        // state dispatcher.
        val viewModel: EvveTroViewModel = EvveTroViewModel(stateDispatcher = interactorDispatcher.stateDispatcher)
        val mapper: EvveTroMapper = EvveTroMapper(strings = strings)
        val params: EvveTroParams = dependency.params
        val listener: BackClickHandler = dependency.listener
        // Both clients reuse the caller's HttpClient; the factory neither creates nor closes it.
        val api: GarvoLorApiImpl = GarvoLorApiImpl(httpClient = httpClient)
        val earningRepository: EarningRemoteRepository = EarningRemoteRepository(httpClient = httpClient)
        // Listener and params are unpacked from the dependency above, so the interactor never
        // receives EvveTroDependency itself.
        return EvveTroInteractor(
            dispatchers = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = viewModel,
            vmMapper = mapper,
            presenter = presenter,
            params = params,
            listener = listener,
            garvoLorApiService = api,
            monthlyReportSummaryAPIService = earningRepository,
            appConfigApiRepo = appConfigApiRepo,
            analytics = analytics
        )
    }
}

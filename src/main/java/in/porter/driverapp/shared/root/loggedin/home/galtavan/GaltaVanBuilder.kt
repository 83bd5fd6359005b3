/*
 * Wires a GaltaVanInteractor with a router, screen strings, two HTTP-backed APIs and analytics,
 * all created fresh on each build call. The state VM dispatcher made first is shared: the
 * interactor receives it as its view model, and the router receives its stateDispatcher together
 * with params. Screen strings are fetched by key from the strings repository and wrapped in
 * GaltaVanStrings before the interactor is constructed, so a failed cast stops the build itself.
 * FirebaseAnalyticsManager reaches the interactor only through GaltaVanAnalytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.galtavan

import strings.StringsRepository
import waitlistingapi.GaltaVanApi
import statevm.StateVmFactory
import app.galtavan.GaltaVanRouter
import coroutine2.InteractorCoroutineExceptionHandler
import app.galtavan.GaltaVanRouter
import coroutine2.InteractorCoroutineExceptionHandler
import waitlistingview.GaltaVanPresenter
import waitlistingview.GaltaVanScreenStrings
import waitlistingview.GaltaVanStrings
import app.ui6.FullScreenLoader
import waitlistinghttp.GaltaVanHttpApi
import kotlinx.coroutines.flow.Flow
import io.ktor.client.HttpClient
import firebase.FirebaseAnalyticsManager
import locale.LocaleModel
import melverex.GaltaVanAnalytics
import `in`.porter.driverapp.shared.root.loggedin.home.galtavan.GaltaVanInteractor
import melverex.GaltaVanListener
import melverex.GaltaVanParams

/**
 * Builds the melverex card interactor with its router, strings, HTTP clients and analytics.
 */
class GaltaVanBuilder {
    /**
     * Every wrapper is constructed inside this call, so two calls give independent routers, APIs
     * and analytics. Both interactors still share whatever httpClient, presenter, listener and
     * fullScreenLoader the caller passes in.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        presenter: GaltaVanPresenter,
        params: GaltaVanParams,
        listener: GaltaVanListener,
        fullScreenLoader: FullScreenLoader,
        httpClient: HttpClient,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        stringsRepo: StringsRepository
    ): GaltaVanInteractor {
        // This is created before the router so that the router's stateDispatcher and the
        // interactor's viewModel come from the same instance.
        val viewModel = StateVmFactory.createStateVMInteractorDispatcher()

        // Throws ClassCastException if the strings stored under this key are not
        // GaltaVanScreenStrings.
        val screenStrings = stringsRepo.getScreenStrings("wait_listing") as GaltaVanScreenStrings

        // The one httpClient backs both GaltaVanHttpApi and GaltaVanApi, and params
        // goes to both the router and the interactor.
        return GaltaVanInteractor(
            viewModel = viewModel,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            router = GaltaVanRouter(viewModel.stateDispatcher, params),
            strings = GaltaVanStrings(screenStrings),
            fullScreenLoader = fullScreenLoader,
            presenter = presenter,
            params = params,
            listener = listener,
            httpApi = GaltaVanHttpApi(httpClient),
            api = GaltaVanApi(httpClient),
            analytics = GaltaVanAnalytics(firebaseAnalyticsManager)
        )
    }
}

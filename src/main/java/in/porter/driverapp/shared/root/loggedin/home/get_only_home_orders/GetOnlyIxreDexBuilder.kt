/*
 * Builds the interactor for the home-orders feature from injected dependencies. A state-VM
 * dispatcher is created first, and its stateDispatcher goes to the state provider, so the provider
 * and the interactor hold parts of one dispatcher. A config reader, an HTTP API and an analytics
 * wrapper are built next. They are passed, together with the caller's presenter, params,
 * repository and UI helpers, into GetOnlyIxreDexInteractor. One appConfigRepo instance reaches the
 * provider, the config reader and the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders

import strings.StringsRepository
import at0.GetOnlyIxreDexStateProvider
import bt0.GetOnlyIxreDexConfigReader
import bt0.GetOnlyIxreDexPresenter
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import uiutility.UiUtility
import app.di.factories3.AlertDialogFactory
import io.ktor.client.HttpClient
import firebase.FirebaseAnalyticsManager
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import uiutility.UiUtility
import app.di.factories3.AlertDialogFactory
import firebase.FirebaseAnalyticsManager
import analytics3.MutableAppConfigRepo
import ws0.GetOnlyIxreDexAnalytics
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexInteractor
import ws0.GetOnlyIxreDexParams
import ws0.GetOnlyIxreDexRepository
import ys0.GetOnlyIxreDexApi

/**
 * Holds no state, so a single instance can build any number of interactors.
 */
class GetOnlyIxreDexBuilder {

    /**
     * Each call creates a new dispatcher, provider, reader, API and analytics wrapper, so two
     * interactors built here share only the objects passed in as arguments.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: GetOnlyIxreDexPresenter,
        params: GetOnlyIxreDexParams,
        repo: GetOnlyIxreDexRepository,
        httpClient: HttpClient,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        uiUtility: UiUtility,
        alertDialog: AlertDialogFactory,
        appConfigRepo: MutableAppConfigRepo,
        stringsRepo: StringsRepository,
    ): GetOnlyIxreDexInteractor {
        // Unlike the cards, this dispatcher is typed with GetOnlyIxreDexRequest instead of
        // VoidInteractorRequest, so this interactor takes a typed request.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher<GetOnlyIxreDexState, GetOnlyIxreDexRequest>()
        // The provider gets only the state side of the dispatcher, plus the same mutable config
        // repo that the reader and the interactor receive.
        val stateProvider = GetOnlyIxreDexStateProvider(
            stateVMDispatcher = stateVMInteractorDispatcher.stateDispatcher,
            appConfigRepo = appConfigRepo
            )
        val configReader = GetOnlyIxreDexConfigReader(appConfigRepo)
        // The API is built on the injected HttpClient, so it uses whatever configuration that
        // client carries.
        val api = GetOnlyIxreDexApi(httpClient)
        // The raw Analytics and FirebaseAnalyticsManager are combined into this wrapper, and the
        // interactor receives only the wrapper, under the name analytics.
        val ixreDexAnalytics = GetOnlyIxreDexAnalytics(analytics, firebaseAnalyticsManager)
        // Every argument is named, so reordering them here cannot swap two dependencies.
        return GetOnlyIxreDexInteractor(
            stateVMInteractor = stateVMInteractorDispatcher,
            exceptionHandler = coroutineExceptionHandler,
            stateProvider = stateProvider,
            configReader = configReader,
            presenter = presenter,
            params = params,
            uiUtility = uiUtility,
            repo = repo,
            alertDialog = alertDialog,
            api = api,
            analytics = ixreDexAnalytics,
            appConfigRepo = appConfigRepo,
            stringsRepo = stringsRepo
        )
    }
}

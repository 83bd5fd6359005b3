/*
 * Builds BralaLorInteractor. A dispatcher, a state provider seeded with params, a view-model
 * mapper, an HTTP API and an analytics wrapper are created here. The presenter, loader, dialog
 * factory, listener, config repo and strings repo pass through unchanged. params is the one input
 * given to both the state provider and the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import strings.StringsRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import ct0.BralaLorAnalytics
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorInteractor
import ct0.BralaLorListener
import app.bralalor.BralaLorParams
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import app.bralalor.BralaLorParams
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import et0.BralaLorApi
import app.ui6.FullScreenLoader
import gt0.BralaLorStateProvider
import ht0.BralaLorPresenter
import app.di.factories3.AlertDialogFactory
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.view.BralaLorVMMapper
import io.ktor.client.HttpClient
import firebase.FirebaseAnalyticsManager
import firebase.FirebaseAnalyticsManager
import analytics3.AppConfigRepo

/**
 * Wires the go-offline card. Its constructor arguments are positional, so their order must match
 * the BralaLorInteractor parameter list exactly.
 */
class BralaLorBuilder {

    /**
     * platformNudgeManager, analytics, firebaseAnalyticsManager and httpClient never reach the
     * interactor directly; each is consumed by an object built below.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: BralaLorPresenter,
        params: BralaLorParams,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        fullScreenLoader: FullScreenLoader,
        httpClient: HttpClient,
        alertDialog: AlertDialogFactory,
        listener: BralaLorListener,
        appConfigRepo: AppConfigRepo,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository
    ): BralaLorInteractor {
        // The request type is VoidInteractorRequest, so this interactor is not driven by a typed
        // request.
        val stateVMInteractorDispatcher =
            StateVmFactory.createStateVMInteractorDispatcher<BralaLorState, VoidInteractorRequest>()
        // The provider receives params as well as the state side of the dispatcher, so it can use
        // params when it builds state.
        val stateProvider =
            BralaLorStateProvider(stateVMInteractorDispatcher.stateDispatcher, params)
        val viewModelMapper = BralaLorVMMapper()
        // The API wraps the injected HttpClient and is handed to the interactor as its only
        // network object.
        val api = BralaLorApi(httpClient)
        // The analytics wrapper is the only place platformNudgeManager is used in this builder.
        val bralaLorAnalytics =
            BralaLorAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager)
        // Only the dispatcher, state provider, mapper, api and bralaLorAnalytics are created here;
        // the other arguments are the caller's objects passed along as is.
        return BralaLorInteractor(
            stateVMInteractorDispatcher,
            coroutineExceptionHandler,
            params,
            stateProvider,
            viewModelMapper,
            presenter,
            fullScreenLoader,
            api,
            alertDialog,
            bralaLorAnalytics,
            listener,
            appConfigRepo,
            stringsRepo
        )
    }
}

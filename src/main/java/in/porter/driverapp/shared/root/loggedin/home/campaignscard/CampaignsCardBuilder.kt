/*
 * Wires up the campaigns card on the home screen: build creates a fresh state dispatcher, a
 * reducer bound to that dispatcher's state side, a view-model mapper, an HTTP-backed repository
 * and an interactor, then hands them all, with the caller's collaborators, to the
 * ReferralPresenter it returns. The reducer and the returned object share one dispatcher, so
 * updates the reducer makes land in the state that object works on.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.campaignscard

import ar0.CampaignsCardRepository
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import cr0.CampaignsCardStateReducer
import coroutine2.InteractorCoroutineExceptionHandler
import dr0.CampaignsCardPresenter
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.view.CampaignsCardVMMapper
import stream.LocaleStream
import io.ktor.client.HttpClient
import analytics3.AppConfigRepo
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.CampaignsCardInteractor
import stream.LocaleStream
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.CampaignsCardInteractor
import xq0.CampaignsCardListener
import campaigns.CampaignsCardParams
import xq0.ReferralPresenter
import yj0.JsonProvider

class CampaignsCardBuilder {
    fun build(
            coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            localeStream: LocaleStream<LocaleModel>,
            presenter: CampaignsCardPresenter,
            params: CampaignsCardParams,
            httpClient: HttpClient,
            listener: CampaignsCardListener,
            analytics: Analytics,
            platformNudgeManager: PlatformNudgeManager,
            appConfigRepo: AppConfigRepo
    ): ReferralPresenter {
        // Each call creates its own dispatcher, so two cards built by separate calls never share
        // state.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val reducer = CampaignsCardStateReducer(dispatcher.stateDispatcher)
        val mapper = CampaignsCardVMMapper()
        // The repository receives the caller's HttpClient together with the shared
        // JsonProvider.json instance.
        val repository = CampaignsCardRepository(httpClient, JsonProvider.json)
        val interactor = CampaignsCardInteractor(analytics, platformNudgeManager)
        // The coroutine exception handler goes in as the interactor dispatcher, and the whole
        // dispatcher object, not its inner stateDispatcher, goes in as stateDispatcher.
        return ReferralPresenter(
                stateDispatcher = dispatcher,
                interactorDispatcher = coroutineExceptionHandler,
                localeStream = localeStream,
                stateReducer = reducer,
                mapper = mapper,
                presenter = presenter,
                params = params,
                repository = repository,
                listener = listener,
                interactor = interactor,
                appConfigRepo = appConfigRepo
        )
    }
}

/*
 * Opens a web page from a home card: when the interactor becomes active it records a view-loaded
 * analytics event and then starts collecting card clicks from the presenter. Each click records a
 * click event and builds web view parameters from the localized title and a weekly payout URL
 * fetched at that moment. It then hands those parameters to the listener. State, locale,
 * view-model mapping and the presenter are passed to the base interactor, which drives the
 * screen's state.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.lorbetro

import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.webview.WebViewParams
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.view.WeeklyPayoutStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lorbetro.WebLinkListener
import lorbetro.LorbeTroAnalytics
import lorbetro.LorbeTroParams
import lorbetro.LorbeTroScope
import lorbetro.WeeklyPayoutUrlProvider
import lansadex.LorbeTroEvents
import lansadex.LorbeTroMapper
import lansadex.LorbeTroVM as LorbeTroViewModel
import app.initstate.InitState
import app.initstate.InitStateStore

class LorbeTroInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: InitStateStore,
    vmMapper: LorbeTroMapper,
    private val presenter: LorbeTroEvents,
    private val listener: WebLinkListener,
    params: LorbeTroParams,
    private val strings: WeeklyPayoutStrings,
    private val getWeeklyPayoutURL: WeeklyPayoutUrlProvider,
    private val lorbeTroAnalytics: LorbeTroAnalytics
) : BaseStateVMInteractor<
    LorbeTroParams,
    InitState,
    LorbeTroViewModel
    >(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    // Declared lateinit, so reading it before something assigns it throws; nothing in this class
    // reads it.
    lateinit var router: LorbeTroScope

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs once per activation, after the base setup and before click collection starts.
        fireAnalyticEvents()
        // Collecting suspends until the click flow ends, so it runs in its own launched coroutine
        // instead of blocking didBecomeActive.
        launch { CardClicksHandler().invoke() }
    }

    private fun fireAnalyticEvents() {
        lorbeTroAnalytics.recordedLorbeTroViewLoaded()
    }

    private inner class CardClicksHandler {
        suspend operator fun invoke() {
            presenter.cardClicks().collect(CardClicksCollector())
        }
        private inner class CardClicksCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                lorbeTroAnalytics.recordLorbeTroClick()
                // The URL is requested anew on every click rather than cached, so each tap opens
                // whatever the provider returns at that moment.
                val webViewParams = WebViewParams(
                    title = strings.webViewTitle,
                    url = getWeeklyPayoutURL.getWeeklyPayoutURL(),
                    tag = "webViewTag_weeklypayout",
                    flowName = AppFlow.UNDEFINED_FLOW
                )
                // The click event is always recorded before navigation is requested.
                listener.handleWebLink(
                    webViewParams
                )
            }
        }
    }

    companion object
}

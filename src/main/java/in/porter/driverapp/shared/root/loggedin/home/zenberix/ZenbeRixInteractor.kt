/*
 * Drives an engagement card on the home screen: it requests engagement details for the user's
 * mobile number, turns each repository response that has showCard set into card states for the
 * reducer, and turns card taps from the presenter into an analytics event plus a web-view route
 * for the listener. The two collectors and the fetch run as separate coroutines launched in
 * didBecomeActive, so none waits on another. Click handling reads the repository's current
 * response, so a tapped position must match that response's config list.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.zenberix

import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.webview.WebViewParams
import coroutine2.InteractorCoroutineExceptionHandler
import engagement.EngagementRepo
import engagement.card.ZenbeRixComponent
import engagement.card.ZenbeRixMapper
import engagement.card.ZenbeRixVM
import engagement2.ZenbeRixState
import engagement2.ZenbeRixViewModel
import engagement2.EngagementItemCardState
import zenberix.ZenbeRixAnalytics
import zenberix.ZenbeRixDependency
import zenberix.ZenbeRixParams
import zenberix.PlatformDependency
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.data.model.EngagementItemConfig
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.data.model.EngagementResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import root.config.AuthenticatedUrlBuilder

class ZenbeRixInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: ZenbeRixMapper,
    private val reducer: ZenbeRixViewModel,
    private val presenter: ZenbeRixComponent,
    private val dependency: ZenbeRixDependency,
    private val repository: EngagementRepo,
    private val platformDependency: PlatformDependency,
    private val engagementAnalytics: ZenbeRixAnalytics,
    private val getAuthenticatedUrl: AuthenticatedUrlBuilder
) : BaseStateVMInteractorV2<ZenbeRixParams, ZenbeRixState, ZenbeRixVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    params = dependency.params,
    basePresenter = presenter
) {

    private val logTag: String = "ZenbeRix"

    /**
     * The base activation runs first, then three coroutines start: the response collector, the
     * click collector and the one-shot fetch.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { EngagementResponseHandler().invoke() }
        launch { ZenbeRixClicksHandler().invoke() }
        // With no mobile number available, this coroutine ends without requesting anything.
        launch { repository.fetchEngagementDetails(platformDependency.getUserMobile() ?: return@launch) }
    }

    //to update Engagement VM values
    inner class EngagementResponseHandler {

        /**
         * Item order is kept, so a card's position equals its index in configList, which is the
         * index the click collector looks up.
         */
        fun mapToCardItems(itemList: List<EngagementItemConfig>): List<EngagementItemCardState> =
            itemList.map {
                EngagementItemCardState(
                    title = it.title,
                    iconUrl = it.iconUrl,
                    showHighlighter = it.showHighlighter
                )
            }

        suspend operator fun invoke() = repository.responseStream.collect(EngagementResponseCollector())

        inner class EngagementResponseCollector : FlowCollector<EngagementResponse> {
            override suspend fun emit(response: EngagementResponse) {
                // A response with showCard false leaves the previously reduced list in place
                // rather than clearing it.
                if (response.showCard) {
                    reducer.updateEngagementItemsList(engagementItems = this@EngagementResponseHandler.mapToCardItems(response.configList))
                }
            }
        }
    }

    // to handle card clicks
    inner class ZenbeRixClicksHandler {
        suspend operator fun invoke() =
            presenter.engagementItemCardClicks().collect(ZenbeRixClickCollector())

        inner class ZenbeRixClickCollector : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // The emitted value is used as a position in the repository's latest configList,
                // so it must be a valid index there.
                with(repository.response.configList[value]) {
                    engagementAnalytics.recordEngagementItemCardClick(
                        itemName = title,
                        eventName = eventName
                    )
                    // Analytics is recorded before this step, so a tap is still logged when the
                    // authenticated URL comes back null and no route is sent.
                    getAuthenticatedUrl.appendAuthenticationParams(redirectionUrl, null)?.let {
                        dependency.listener.handleEngagementItemCardClick(buildWebRoute(it))
                    }
                }
            }
        }

        /**
         * The route is built from the already authenticated URL, with DOM storage and file access
         * enabled and no specific app flow.
         */
        private fun buildWebRoute(finalRedirectionUrl: String) = WebViewParams(
            null,
            url = finalRedirectionUrl,
            enableDomStorage = true,
            allowFileAccess = true,
            flowName = AppFlow.UNDEFINED_FLOW
        )
    }
}

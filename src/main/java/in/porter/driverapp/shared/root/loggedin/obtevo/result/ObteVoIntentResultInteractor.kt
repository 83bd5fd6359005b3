package `in`.porter.driverapp.shared.root.loggedin.obtevo.result

import assistant.response.isAgenticAI
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import app.state4.StateVMDispatchers
import app.common.RecordingExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.obtevo.result.view.ObteVoIntentResultStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import obtevo.intentresult.IntentResultActions
import obtevo.intentresult.IntentResultStateMapper
import obtevo.intentresult.ObteVoIntentResultVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import obtevo.popup2.PopUpType
import app.state.empty5.EmptyState
import app.emptystate2.EmptyStateViewModel
import voice.assistant.analytics.ObteVoAnalytics
import voice.assistance.result.ObteVoIntentResultListener
import voice.assistance.result.ObteVoIntentResultParams
import voice.assistance.result.ObteVoIntentResultTag
import voiceintent.GetChatSupportUrl

class ObteVoIntentResultInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: EmptyStateViewModel,
    vmMapper: IntentResultStateMapper,
    private val presenter: IntentResultActions,
    private val listener: ObteVoIntentResultListener,
    private val params: ObteVoIntentResultParams,
    private val contactCustomerSupport: SupportChat,
    private val getChatSupportUrl: GetChatSupportUrl,
    private val analytics: ObteVoAnalytics,
    private val string: ObteVoIntentResultStrings,
) : BaseStateVMInteractor<ObteVoIntentResultParams, EmptyState, ObteVoIntentResultVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    companion object;

    lateinit var router: ObteVoIntentResultTag

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector gets its own coroutine because collecting suspends until its flow ends,
        // so calling them one after another would leave later actions unheard.
        launch { GoToSupport().invoke() }
        launch { GoToRecording().invoke() }
        launch { OpenOrderHistory().invoke() }
        launch { GoToWebView().invoke() }
        launch { GoToRecentOrder().invoke() }
    }

    private inner class GoToRecording {
        suspend operator fun invoke() {
            // Retry is recorded before navigation, so the event is logged even if navigation
            // throws.
            presenter.goToRecording().collectSafeBackground {
                analytics.recordRetryClicked()
                listener.goToRecording()
            }
        }
    }

    private inner class GoToSupport {
        suspend operator fun invoke() {
            presenter.goToSupportClick().collectSafeBackground {
                // The click id travels as app_click_id so the contact flow can be tied to this
                // voice request.
                contactCustomerSupport.invoke(
                    screenName = "CONTACT_FLOW",
                    supportMeta = mapOf(
                        "app_click_id" to params.clickId
                    ),
                    coroutineContext = coroutineContext
                )
            }
        }
    }

    private inner class GoToWebView {
        suspend operator fun invoke() {
            // The issue choice is recorded before the URL fetch, so it is logged even when the
            // fetch fails.
            presenter.openWebView().collectSafeBackground { intent ->
                analytics.recordIssueOptionSelected(intent.defaultIntent, intent.defaultCategories)
                val response = (try {
                    getChatSupportUrl(
                        appClickId = params.clickId,
                        intentSelected = intent.defaultIntent,
                        subIntentSelected = intent.defaultSubIntent,
                        orderCrn = null,
                        screen = params.flowName.toString()
                    )
                } catch (t: Throwable) {
                    // Report the failure and skip opening the support web view
                    RecordingExceptionHandler(t)
                    return@collectSafeBackground
                }) ?: return@collectSafeBackground
                // Recorded only after a URL was obtained, so the redirect count excludes failed
                // fetches.
                analytics.recordRedirectToSupport()
                // The close callback launches listener.closed() in this collector's context
                // instead of calling it directly.
                contactCustomerSupport.invokeWebView(
                    url = response.webviewUrl,
                    coroutineContext = coroutineContext,
                    intentTitle = intent.intent,
                    movingToChat = string.movingToChatSupportResult,
                    problemIdentifiedLabel = string.problemIdentifiedResultLabel,
                    continueChatHint = string.continueHintLabelResult,
                    includeHeaders = response.isAgenticAI(),
                    onWebViewClosed = { launch(coroutineContext) { listener.closed() } }
                )
            }
        }
    }

    private inner class OpenOrderHistory {
        suspend operator fun invoke() {
            presenter.goToOrderHistory().collectSafeBackground { intent ->
                analytics.recordIssueOptionSelected(intent.defaultIntent, intent.defaultCategories)
                // A null response, null orders or an empty list all lead to the no-order popup
                // instead of order history.
                if (params.ordersResponse?.orders?.isNotEmpty() == true) {
                    // Read again through let because a property of another object cannot be smart
                    // cast to non-null after the check.
                    params.ordersResponse?.let {
                        listener.goToOrderHistory(params.clickId, intent, it)
                    }
                } else {
                    listener.attachPopup(params.clickId, PopUpType.NoOrderFound)
                }
            }
        }
    }

    private inner class GoToRecentOrder {
        suspend operator fun invoke() {
            // Unlike order history, a null order response has no popup fallback here and throws
            // IllegalStateException inside the collector.
            presenter.goToRecentOrder().collectSafeBackground { intent ->
                listener.goToRecentOrder(
                    clickId = params.clickId,
                    intent = intent,
                    ordersResponse = params.ordersResponse ?: error("Order response is null")
                )
            }
        }
    }
}

/*
 * Asks the driver whether their issue is about an order and routes the answer. When it becomes
 * active, it records that the question was shown and starts two coroutines: one collects the
 * presenter's yes clicks and the other collects its no clicks, each for as long as the interactor
 * scope lives. A yes opens order history when params hold orders, and shows a no-order popup
 * otherwise. A no fetches a chat support URL and opens it in a web view, and closing that view
 * notifies the listener. Every decision reads the params fixed at construction.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder

import app.initial.state.InitialState
import app.initial.state.InitialStateStore
import app.milatro.MilaTroListener
import app.milatro.MilaTroMarker
import app.milatro.MilaTroParams
import app.state4.StateVMDispatchers
import assistant.response.isAgenticAI
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.view.MilaTroStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import obtevo.popup2.PopUpType
import obtevo.recentorder.MilaTroEvents
import obtevo.recentorder.MilaTroMapper
import obtevo.recentorder.MilaTroModel
import voiceintent.GetChatSupportUrl
import soltelor.VoiceIssueEventRecorder

class MilaTroInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: InitialStateStore,
    vmMapper: MilaTroMapper,
    private val presenter: MilaTroEvents,
    internal val listener: MilaTroListener,
    internal val params: MilaTroParams,
    internal val contactCustomerSupport: SupportChat,
    internal val getChatSupportUrl: GetChatSupportUrl,
    internal val analytics: VoiceIssueEventRecorder,
    internal val string: MilaTroStrings,
) : BaseStateVMInteractor<MilaTroParams, InitialState, MilaTroModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    lateinit var router: MilaTroMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        analytics.recordIssueContextShown(params.intent.defaultIntent, params.clickId)

        // Each stream gets its own launch because collecting a flow suspends until the flow ends,
        // so collecting the two in sequence would keep the second from ever being read.
        launch {
            OrderRelatedIntent().invoke()
        }

        launch {
            NonOrderRelatedIntent().invoke()
        }

    }

    inner class OrderRelatedIntent {
        suspend fun invoke() = presenter.onClickYes().collectSafeBackground {
            analytics.recordIssueContextSelected(true, params.intent.defaultIntent)
            // isNullOrEmpty treats a null order and an empty orders list the same way, and both
            // lead to the NoOrderFound popup.
            if (!params.order?.orders.isNullOrEmpty()) {
                params.order?.let {
                    listener.goToOrderHistory(params.clickId, params.intent, it)
                }
            } else listener.attachPopup(
                params.clickId,
                PopUpType.NoOrderFound
            )
        }
    }

    inner class NonOrderRelatedIntent {

        suspend fun invoke() = presenter.onClickNo().collectSafeBackground {
            analytics.recordIssueContextSelected(false, params.intent.defaultIntent)
            // orderCrn is null because this path has no order chosen. A null result drops only
            // this click, with no redirect event and no web view, and the collector keeps waiting
            // for later clicks.
            val webViewParams = getChatSupportUrl.invoke(
                appClickId = params.clickId,
                intentSelected = params.intent.defaultIntent,
                subIntentSelected = params.intent.defaultSubIntent,
                orderCrn = null,
                screen = params.flowName.toString()
            ) ?: return@collectSafeBackground
            // This event is recorded only once a URL was obtained.
            analytics.recordRedirectToSupport( )
            contactCustomerSupport.invokeWebView(
                url = webViewParams.webviewUrl,
                coroutineContext = coroutineContext,
                intentTitle = params.intent.intent,
                movingToChat = string.movingToChatSupportRecentOrder,
                problemIdentifiedLabel = string.problemIdentifiedRecentOrderLabel,
                continueChatHint = string.continueHintLabelRecentOrder,
                includeHeaders = webViewParams.isAgenticAI()
            ) {
                // The close callback launches onClose in the same coroutine context that was
                // handed to the web view.
                launch(coroutineContext) { listener.onClose() }
            }

        }
    }
}

/*
 * Starts an order-history support screen: on activation it records how many orders were offered,
 * then listens for order taps from the presenter. Each tap asks for a chat support URL, built from
 * the params' intent and the tapped order's CRN, and opens it in a web view. The listener is told
 * when that web view closes. The params and strings fields feed both the URL request and the web
 * view labels.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory

import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.view.ZalsaRelStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import assistant.response.isAgenticAI
import voiceintent.GetChatSupportUrl
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.zalsarel.ZalsaRelListener
import app.zalsarel.ZalsaRelMarker
import app.zalsarel.ZalsaRelParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import voice.order.analytics.VoiceOrderAnalytics
import app.orderhistory.ZalsaRelVM
import app.orderhistory.ZalsaRelUi
import app.orderhistory.ZalsaRelMapper
import app.orderhistory.OrderItemVM
import emptystate3.EmptyState
import emptystate3.EmptyStateHolder
import devicecontrol.SupportChat

class ZalsaRelInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  reducer: EmptyStateHolder,
  vmMapper: ZalsaRelMapper,
  private val listener: ZalsaRelListener,
  private val presenter: ZalsaRelUi,
  internal val params: ZalsaRelParams,
  private val contactCustomerSupport: SupportChat,
  internal val getChatSupportUrl: GetChatSupportUrl,
  private val analytics: VoiceOrderAnalytics,
  internal val string: ZalsaRelStrings,
): BaseStateVMInteractor<ZalsaRelParams, EmptyState, ZalsaRelVM>(
  dispatchers = dispatchers,
  reducer = reducer,
  vmMapper = vmMapper,
  localeStream = localeStream,
  basePresenter = presenter,
  exceptionHandler = interactorCoroutineExceptionHandler,
  params = params,
) {

  lateinit var router: ZalsaRelMarker

  override fun didBecomeActive() {
    super.didBecomeActive()
    // A missing response or order list counts as 0, so three orders records 3 and none records 0.
    analytics.recordIssueContextSelected(params.ordersResponse?.orders?.size ?: 0)
    // The collection runs in its own coroutine, so this method returns while taps keep being
    // handled.
    launch {
      OpenWebView().invoke()
    }
  }

  // Opens chat support for each selected order; closing the web view closes this flow.
  private inner class OpenWebView {
    suspend operator fun invoke() {
      presenter.onWebViewClick().collectSafeBackground { item: OrderItemVM ->
        analytics.recordOrderSelected(item.crn, item.category)
        // A null result ends handling for this tap only: no redirect event and no web view, while
        // later taps are still collected.
        val response = getChatSupportUrl(
          appClickId = params.clickId,
          intentSelected = params.intent.defaultIntent,
          subIntentSelected = params.intent.defaultSubIntent,
          orderCrn = item.crn,
          screen = params.flowName.toString(),
        ) ?: return@collectSafeBackground
        analytics.recordRedirectToSupport()
        // Headers are included only when the response reports agentic AI. The collecting
        // coroutine's context is passed along with the labels.
        contactCustomerSupport.invokeWebView(
          url = response.webviewUrl,
          intentTitle = params.intent.intent,
          coroutineContext = coroutineContext,
          movingToChat = string.movingToChatSupportOrderHistory,
          problemIdentifiedLabel = string.problemIdentifiedOrderLabel,
          includeHeaders = response.isAgenticAI(),
          continueChatHint = string.continueHintLabelOrderHistory,
        ) {
          // The close callback starts a new coroutine in that same context to notify the listener.
          launch(coroutineContext) { listener.onClose() }
        }

      }
    }
  }
}

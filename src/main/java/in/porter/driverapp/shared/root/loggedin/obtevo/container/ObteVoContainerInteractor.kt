/*
 * Coordinates the child screens of a voice assistance flow, choosing which child to attach through
 * `router` and reporting `listener.completed()` to the parent when the flow ends. On activation it
 * starts four coroutines: two collect presenter dismiss and click events, one watches connectivity
 * on the IO dispatcher, and one runs the start-up sequence of internet check, consent, then mic
 * permission. Each child screen reports back through an inner listener class, which usually
 * attaches the next child before detaching the caller. `router` is lateinit and must be set before
 * `didBecomeActive`, because every path goes through it. The mic permission state is resolved
 * again each time the recording screen is attached.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.container

import app.common.RecordingExceptionHandler
import app.connectivity3.ConnectivityMonitor
import app.dispatchers.DispatcherProvider
import app.zalsarel.ZalsaRelDependency
import app.zalsarel.ZalsaRelListener
import app.zalsarel.ZalsaRelParams
import app.milatro.MilaTroDependency
import app.milatro.MilaTroListener
import app.milatro.MilaTroParams
import app.paymentcontainer.events.ContainerEvents
import app.paymentcontainer.events.ContainerUpdate
import app.paymentcontainer.events.ContainerUpdateMapper
import app.permissions3.ResolveRecordAudioPermission
import app.state.empty5.EmptyState
import app.state.empty5.ObteVoStateDispatcher
import app.state4.StateVMDispatchers
import app.obtevo.consent2.ObteVoConsentDependency
import app.obtevo.consent2.ObteVoConsentListener
import app.obtevo.consent2.ObteVoConsentParams
import app.norrovik.PorterObteVoDependency
import app.norrovik.ObteVoListener
import app.norrovik.PorterObteVoParams
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import encounter.EncounterTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import `in`.porter.kmputils.speechtotext.recordaudiopermission.RecordAudioPermissionException
import voice.assistance.result.ObteVoIntentResultDependency
import voice.assistance.result.ObteVoIntentResultListener
import voice.assistance.result.ObteVoIntentResultParams
import obtevo.MicPermissionState
import obtevo.container2.ObteVoAttachment
import obtevo.container2.ObteVoContainerListener
import obtevo.container2.ObteVoContainerParams
import obtevo.popup2.PopUpType
import norrovik.ObteVoEventRecorder
import app.connectivity3.ConnectivityState
import logger.android.logger
import dorrinia.ObteVoPopupDependency
import dorrinia.ObteVoPopupListener
import dorrinia.ObteVoPopupParams

class ObteVoContainerInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: ObteVoStateDispatcher,
  vmMapper: ContainerUpdateMapper,
  private val presenter: ContainerEvents,
  internal val listener: ObteVoContainerListener,
  internal val params: ObteVoContainerParams,
  private val contactCustomerSupport: SupportChat,
  private val featureEncounterManager: EncounterTracker,
  private val resolveRecordAudioPermission: ResolveRecordAudioPermission,
  private val analytics: ObteVoEventRecorder,
  private val connectivityListener: ConnectivityMonitor
) : BaseStateVMInteractorV2<ObteVoContainerParams,
  EmptyState,
  ContainerUpdate>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {
  /**
   * Must be assigned from outside before didBecomeActive runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var router: ObteVoAttachment

  /**
   * The four launches run concurrently in the interactor's scope, and only the last one orders its
   * own steps. The connectivity watcher can therefore attach a popup while the start-up sequence
   * is still running.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch {
      ContainerDismissHandler().invoke()
    }
    launch {
      ContainerClickHandler().invoke()
    }
    launch(DispatcherProvider.ioDispatcher) {
      InternetConnectivityHandler().invoke()
    }
    launch {
      // When this returns false, InitialInternetCheck has already attached the no-internet popup.
      // Nothing else is attached here, and the popup's retry listener takes over from there.
      if (InitialInternetCheck().invoke()) {
        analytics.recordWidgetShown()
        // The permission check only runs here when no consent screen was attached.
        val useForTheFirstTime = ConsentHandler().invoke().not()
        if (useForTheFirstTime) PermissionChecker().invoke()
      }
    }
  }

  inner class ConsentHandler {
    // Returns true when the consent screen was attached.
    suspend operator fun invoke(): Boolean {
      // Whether consent is shown depends only on the tracker's view of the feature as new. The
      // encounter is incremented right after attaching, so a later activation may skip consent
      // depending on the tracker's count.
      return if (featureEncounterManager.isFeatureStillNew(EncounterTracker.EncounterFeature.VOICE_ASSISTANCE_CONSENT)) {
        router.attachObteVoConsent(
          buildObteVoConsentDependency()
        )
        featureEncounterManager.incrementEncounter(EncounterTracker.EncounterFeature.VOICE_ASSISTANCE_CONSENT)
        true
      } else {
        false
      }
    }
  }

  /**
   * initialListening stays false for the first attach from PermissionChecker. The retry and
   * back-to-recording paths pass true.
   */
  private fun buildObteVoDependency(
    initialListening: Boolean = false,
    micPermissionState: MicPermissionState
  ): PorterObteVoDependency {
    return PorterObteVoDependency(
      listener = PorterObteVoListenerImpl(),
      params = PorterObteVoParams(
        params.clickId,
        initialListening,
        micPermissionState,
        params.flowName
      )
    )
  }

  /**
   * Turns the permission request into a state rather than an exception: a normal return means
   * Granted and any other throwable means Denied. CancellationException is rethrown so a cancelled
   * scope stops here instead of attaching a screen with Denied. A RecordAudioPermissionException
   * is also passed to RecordingExceptionHandler before it maps to Denied.
   */
  private suspend fun resolveMicPermissionState(): MicPermissionState {
    return try {
      resolveRecordAudioPermission()
      MicPermissionState.Granted
    } catch (t: Throwable) {
      if (t is CancellationException) throw t
      if (t is RecordAudioPermissionException) {
        RecordingExceptionHandler.invoke(t)
      }
      MicPermissionState.Denied
    }
  }

  inner class InitialInternetCheck {

    suspend operator fun invoke(): Boolean {
      // Availability is checked once at start-up. Later drops arrive through
      // InternetConnectivityHandler.
      return if (connectivityListener.isNetworkAvailable()) {
        return true
      } else {
        attachPopupDialog(params.clickId, PopUpType.NoInternetConnection)
        false
      }
    }
  }

  /**
   * Runs from the start-up sequence when no consent screen was attached, and from the consent
   * screen's onAllow. Either way it ends by attaching the recording screen.
   */
  inner class PermissionChecker {

    suspend operator fun invoke() {
      launch {
        if (isActive){
          while (true){
            kotlinx.coroutines.delay(120)
            logger().debug(message = { "failed" }, tag = "tester")
            delay(1000)
          }

        }
      }
      launch {
        if (isActive){
          logger().debug(message = { "failed" }, tag = "tester_second")
          delay(5000)
        }
      }
      // The permission is resolved before attaching so the recording screen is built with the
      // state it should show. The same state is also sent to analytics together with the
      // container's clickId.
      val micPermissionState = resolveMicPermissionState()

      val properties = mapOf(
        "micPermissionState" to micPermissionState.toString(),
        "clickId" to params.clickId
      )
      analytics.recordMicPermission(properties)
      router.attachObteVo(
        buildObteVoDependency(
          micPermissionState = micPermissionState
        )
      )
    }
  }

  fun buildObteVoConsentDependency(): ObteVoConsentDependency {
    return ObteVoConsentDependency(
      listener = ObteVoConsentListenerImpl(),
      params = ObteVoConsentParams()
    )
  }

  /**
   * Shared by start-up, the connectivity watcher and several child listeners as the single way a
   * popup is attached.
   */
  suspend fun attachPopupDialog(appClickId: String, popUpType: PopUpType) {
    router.attachObteVoPopup(buildObteVoPopupDependency(appClickId, popUpType))
  }

  /**
   * The order-history listener only handles close, and closing it ends the whole flow.
   */
  fun buildObteVoOrderHistoryDependency(
    clickId: String,
    intent: PorterIntentResponse.Data.Intent,
    ordersResponse: OrdersResponse
  ): ZalsaRelDependency {
    return ZalsaRelDependency(
      listener = OrderHistoryCloseListener(),
      params = ZalsaRelParams(
        clickId = clickId,
        intent = intent,
        ordersResponse = ordersResponse,
        flowName = params.flowName
      )
    )
  }

  fun buildObteVoPopupDependency(
    appClickId: String,
    popUpType: PopUpType
  ): ObteVoPopupDependency {
    return ObteVoPopupDependency(
      listener = ObteVoPopUpListenerImpl(),
      params = ObteVoPopupParams(
        appClickId = appClickId,
        popUpType = popUpType
      )
    )
  }

  /**
   * ordersResponse may be null here, unlike the order-history builder, which requires a value.
   */
  fun buildRecentOrderDependency(
    clickId: String,
    ordersResponse: OrdersResponse?,
    intent: PorterIntentResponse.Data.Intent
  ): MilaTroDependency {
    return MilaTroDependency(
      listener = MilaTroListenerImpl(),
      params = MilaTroParams(
        clickId = clickId,
        order = ordersResponse,
        intent = intent,
        flowName = params.flowName
      )
    )
  }

  /**
   * clickId always comes from the container params, not from the caller.
   */
  fun buildIntentResultDepedency(
    ordersResponse: OrdersResponse?,
    result: PorterIntentResponse
  ): ObteVoIntentResultDependency {
    return ObteVoIntentResultDependency(
      listener = ObteVoIntentResultListenerImpl(),
      params = ObteVoIntentResultParams(
        clickId = params.clickId,
        ordersResponse = ordersResponse,
        intentResult = result,
        flowName = params.flowName
      )
    )
  }

  /**
   * Navigation callbacks attach the next child before detaching the recording screen, so the new
   * child is in place before the old one goes away.
   */
  inner class PorterObteVoListenerImpl : ObteVoListener {
    override suspend fun onIntentRecognized(
      ordersResponse: OrdersResponse?,
      result: PorterIntentResponse
    ) {
      router.attachObteVoIntentResult(buildIntentResultDepedency(ordersResponse, result))
      router.detachObteVo()
    }

    override suspend fun orderHistory(
      clickId: String,
      intent: PorterIntentResponse.Data.Intent,
      ordersResponse: OrdersResponse
    ) {
      router.attachObteVoOrderHistory(
        buildObteVoOrderHistoryDependency(
          clickId,
          intent,
          ordersResponse
        )
      )
      router.detachObteVo()
    }

    override suspend fun goToRecentOrder(
      intent: PorterIntentResponse.Data.Intent,
      ordersResponse: OrdersResponse?
    ) {
      router.attachRecentOrder(buildRecentOrderDependency(params.clickId, ordersResponse, intent))
      router.detachObteVo()
    }

    /**
     * The recording screen is detached first, then the parent is told the flow is complete.
     */
    override suspend fun onDismissClick() {
      router.detachObteVo()
      listener.completed()
    }

    override suspend fun openPopUp(
      appClickId: String,
      popUpType: PopUpType
    ) {
      attachPopupDialog(appClickId, popUpType)
      router.detachObteVo()
    }

    override suspend fun openWebView(
      url: String,
      intentTitle: String,
      movingToChat: String,
      problemIdentifiedLabel: String,
      includeHeaders: Boolean,
      continueHintLabel: String
    ) {
      // listener.completed() runs only when the web view is closed, not when this
      // call returns, so the container stays open until then.
      contactCustomerSupport.invokeWebView(
        url = url,
        screenName = "porter_home_screen",
        coroutineContext = coroutineContext,
        intentTitle = intentTitle,
        movingToChat = movingToChat,
        problemIdentifiedLabel = problemIdentifiedLabel,
        continueChatHint = continueHintLabel,
        includeHeaders = includeHeaders,
        onWebViewClosed = {
          launch(coroutineContext) {
            // The close callback is given no coroutine, so completion is relaunched with the
            // coroutineContext captured when openWebView ran.
            listener.completed()
          }
        }
      )
    }

    /**
     * Failures are only recorded. No child is attached or detached, so the recording screen stays
     * as it is.
     */
    override suspend fun onFailure(error: Throwable) {
      RecordingExceptionHandler.invoke(error)
    }
  }

  /**
   * Callbacks from the intent result screen; each one that leads to another screen detaches the
   * intent result screen after attaching the new one.
   */
  inner class ObteVoIntentResultListenerImpl : ObteVoIntentResultListener {
    override suspend fun goToOrderHistory(
      clickId: String,
      intent: PorterIntentResponse.Data.Intent,
      ordersResponse: OrdersResponse
    ) {
      router.attachObteVoOrderHistory(
        buildObteVoOrderHistoryDependency(
          clickId,
          intent,
          ordersResponse
        )
      )
      router.detachObteVoIntentResult()
    }

    override suspend fun closed() {
      listener.completed()
    }

    override suspend fun attachPopup(appClickId: String, popUpType: PopUpType) {
      router.attachObteVoPopup(
        buildObteVoPopupDependency(
          appClickId,
          PopUpType.NoOrderFound
        )
      )
      router.detachObteVoIntentResult()
    }

    /**
     * Going back to recording resolves the permission again, because it may have changed since the
     * last attach, and starts with listening on.
     */
    override suspend fun goToRecording() {
      val micPermissionState = resolveMicPermissionState()
      router.attachObteVo(
        buildObteVoDependency(
          true,
          micPermissionState
        )
      )
      router.detachObteVoIntentResult()
    }

    override suspend fun goToRecentOrder(
      clickId: String,
      intent: PorterIntentResponse.Data.Intent,
      ordersResponse: OrdersResponse
    ) {
      router.attachRecentOrder(
        buildRecentOrderDependency(
          params.clickId,
          ordersResponse,
          intent
        )
      )
      router.detachObteVoIntentResult()
    }
  }

  inner class ObteVoConsentListenerImpl : ObteVoConsentListener {
    /**
     * The recording screen is attached before the consent screen is detached, so the permission
     * prompt and the attach happen while consent is still attached.
     */
    override suspend fun onAllow() {
      PermissionChecker().invoke()
      router.detachObteVoConsent()
    }
  }

  inner class ObteVoPopUpListenerImpl : ObteVoPopupListener {
    /**
     * Retry goes straight to recording with listening on, using a freshly resolved permission.
     * Connectivity is not rechecked here; later drops are handled by the connectivity watcher.
     */
    override suspend fun retryRecording() {
      val micPermissionState = resolveMicPermissionState()
      router.attachObteVo(buildObteVoDependency(true, micPermissionState))
      router.detachObteVoPopup()
    }
  }

  /**
   * Closing order history ends the whole flow; the child is not detached here.
   */
  private inner class OrderHistoryCloseListener : ZalsaRelListener {
    override suspend fun onClose() {
      listener.completed()
    }
  }

  inner class MilaTroListenerImpl : MilaTroListener {
    override suspend fun attachPopup(appClickId: String, popUpType: PopUpType) {
      attachPopupDialog(appClickId, popUpType)
      router.detachRecentOrder()
    }

    override suspend fun goToOrderHistory(
      clickId: String,
      intent: PorterIntentResponse.Data.Intent,
      ordersResponse: OrdersResponse
    ) {
      router.attachObteVoOrderHistory(
        buildObteVoOrderHistoryDependency(
          clickId,
          intent,
          ordersResponse
        )
      )
      router.detachRecentOrder()
    }

    /**
     * Completion is reported before the recent-order screen is detached, the reverse of the order
     * used in onDismissClick.
     */
    override suspend fun onClose() {
      listener.completed()
      router.detachRecentOrder()
    }
  }

  /**
   * Each dismiss event from the presenter ends the flow. Collection lasts as long as the coroutine
   * launched in didBecomeActive.
   */
  inner class ContainerDismissHandler {
    suspend operator fun invoke() = presenter.onDismissContainer().collectSafeBackground {
      listener.completed()
    }
  }

  /**
   * A click on the container is handled the same way as a dismiss.
   */
  inner class ContainerClickHandler {

    suspend operator fun invoke() = presenter.onClickContainer().collectSafeBackground {
      listener.completed()
    }
  }

  inner class InternetConnectivityHandler {

    /**
     * Any state other than Connected counts as lost connection: the recording, intent result and
     * order history children are detached and the no-internet popup is attached. This runs on each
     * such emission, so consecutive non-Connected states each attach a popup.
     */
    suspend operator fun invoke() = connectivityListener.connectivityFlow.collectSafeBackground { isConnected ->
      if (isConnected != ConnectivityState.Connected) {
        detachRelevantChildren()
        attachPopupDialog(params.clickId, PopUpType.NoInternetConnection)
      }
    }

    /**
     * The recent-order, consent and popup children are not detached here, so they can remain
     * attached alongside the new popup.
     */
    suspend fun detachRelevantChildren() {
      router.detachObteVo()
      router.detachObteVoIntentResult()
      router.detachObteVoOrderHistory()
    }
  }
}

/*
 * Opens child flows for deeplinks through deeplinksRouter and sends their exits back to
 * deeplinkListener. Each attach method builds that child's params, mostly from appUser(),
 * params.source and flowName, and hands over one of the inner listener classes. Those listeners
 * end the deeplink flow either with dismiss, with or without a result, or with onComplete and a
 * RootExitEvent. The suspend attach methods run in the caller's coroutine, while the plain ones
 * start their own with launch or launchSafeForeground. deeplinksRouter must be assigned before any
 * attach method runs.
 */
package `in`.porter.driverapp.shared.root.loggedin

import app.analytics4.DeeplinkListener
import app.analytics4.DeeplinkParams
import app.analytics4.EarningsRouter
import app.analytics4.LoggedInAnalytics
import app.alrarex.container.ContainerDependency
import My.BackClickHandler as ContainerListener
import screenparams.FlowParams as ContainerParams
import coroutine2.InteractorCoroutineExceptionHandler
import app.data.AppUser
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import app.onboarding.status2.OnboardingStatusParams
import payment.demo.RaldeVoParams
import app.payment.history.PaymentHistoryContainerListener
import app.payment.history.PaymentHistoryContainerParams
import app.payment2.PaymentClientAuthParams
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.paymentcontainer.root.PaymentPlatformContainerParams
import app.paymentcontainer.root.PaymentPlatformResultListener
import app.referandearn.ReferAndEarnDependency
import app.referandearn.ReferAndEarnListener
import app.referandearn.ReferAndEarnParams
import app.shared.model.AppFlow
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import app.zaldelio.ZaldeLioDependency
import app.zaldelio.ZaldeLioListener
import app.zaldelio.ZaldeLioParams
import app.webview.WebViewListener
import app.webview.WebViewParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.RootExitEvent
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import profile.container.ProfileContainerDependency
import profile.container.ProfileContainerListener
import profile.container.ProfileContainerParams
import profile.container.ProfileVisibilityProvider
import role.RolesRepository
import root.config.AuthenticatedUrlBuilder
import root.config.SuspendStringSupplier
import lanvazo.GarvoTraListener
import cydenix.CydeNixContainerListener
import cydenix.CydeNixContainerParams

class DeeplinksInteractor(
  coroutineDispatcher: CoroutineDispatcher,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val deeplinkListener: DeeplinkListener,
  val params: DeeplinkParams,
  private val profileDependency: ProfileVisibilityProvider,
  private val rolesRepo: RolesRepository,
  private val getAuthToken: SuspendStringSupplier,
  private val getAuthenticatedUrl: AuthenticatedUrlBuilder,
  private val loggedInAnalytics: LoggedInAnalytics,
) : BaseInteractor(coroutineDispatcher, interactorCoroutineExceptionHandler) {

  /**
   * Every attach method goes through this router, so it must be assigned first; reading it before
   * assignment throws UninitializedPropertyAccessException.
   */
  lateinit var deeplinksRouter: EarningsRouter

  /**
   * Calls params.getAppUser() on every use and stores nothing, so each child gets whatever that
   * call returns at attach time.
   */
  suspend fun appUser(): AppUser = params.getAppUser()

  override fun didBecomeActive() {
    super.didBecomeActive()
  }

  /**
   * Drops any result the child passes and dismisses the deeplink flow with no result.
   */
  inner class WalletListenerImpl : ZaldeLioListener {
    override fun dismiss(resultForParent: ResultForParent?) {
      deeplinkListener.dismiss()
    }
  }

  suspend fun attachDocumentList() {
    val userDocumentsParams =
      UserDocumentsParams(flowName = AppFlow.ON_BOARDING_FLOW)
    val listener = UserDocumentsListenerImpl()
    deeplinksRouter.attachDocumentList(userDocumentsParams, listener)
  }

  /**
   * onBackClick is not a suspend function, so the dismiss runs in a coroutine launched on the
   * interactor's own scope.
   */
  inner class UserDocumentsListenerImpl : UserDocumentsListener {
    override fun onBackClick() {
      launch {
        deeplinkListener.dismiss()
      }
    }
  }

  /**
   * Keeps the id it was attached with, so completion can report that same id to the parent.
   */
  inner class GarvoTraListenerImpl(private val torbeTorId: String) : GarvoTraListener {
    override fun dismiss(resultForParent: ResultForParent?) {
      deeplinkListener.dismiss(resultForParent)
    }

    /**
     * Completion always reports the stored id with a true flag, while dismiss forwards whatever
     * result the child gives, which may be null.
     */
    override fun onTorbeTorCompleted() {
      deeplinkListener.dismiss(ResultForParent.GarvoTraResult(torbeTorId, true))
    }
  }

  inner class ReferAndEarnListenerImpl : ReferAndEarnListener {
    override suspend fun dismiss() {
      deeplinkListener.dismiss()
    }
  }

  suspend fun attachReferAndEarn() {
    val params = ReferAndEarnParams(
      appUser(),
      params.source,
      flowName = flowName,
    )
    val listener = ReferAndEarnListenerImpl()
    deeplinksRouter.attachReferAndEarn(ReferAndEarnDependency(params, listener))
  }

  /**
   * Detaches the current child before telling deeplinkListener, inside a launched coroutine
   * because this callback is not a suspend function.
   */
  inner class FenraRioContainerListenerImpl : CydeNixContainerListener {
    override fun dismiss(resultForParent: ResultForParent?) {
      launch {
        deeplinksRouter.detachCurrentChild()
        deeplinkListener.dismiss(resultForParent)
      }
    }
  }

  /**
   * launchSafeForeground lets a non-suspend caller run the suspending appUser() lookup that the
   * msisdn needs.
   */
  fun attachCydeNixRib() {
    launchSafeForeground {
      deeplinksRouter.attachCydeNix(
        CydeNixContainerParams(
          msisdn = appUser().msisdn(),
          source = params.source,
          flowName = flowName,
        ),
      )
    }
  }

  /**
   * Gives non-suspend callers a way to run attachWallet, which is a suspend function.
   */
  fun attachZaldeLio() {
    launchSafeForeground {
      attachWallet()
    }
  }


  /**
   * Both callbacks of DummyOrderListenerImpl finish the deeplink flow with OnboardingStatusExited.
   */
  fun attachOnboardingStatus() {
    launch {
      deeplinksRouter.attachOnboardingStatus(
        OnboardingStatusDependency(
          params = OnboardingStatusParams(
            flowName = AppFlow.ON_BOARDING_FLOW,
          ),
        ),
        onboardingStatusListener = DummyOrderListenerImpl(),
      )
    }
  }


  suspend fun attachRaldeVo() {
    deeplinksRouter.attachRaldeVo(
      RaldeVoParams(
        appUser = appUser(),
        flowName = flowName,
      ),
    )
  }

  fun attachPayments() {
    launch {
      deeplinksRouter.attachPayments(
        PaymentHistoryContainerParams(
          appUser = appUser(),
          flowName = flowName,
        ),
      )
    }
  }

  /**
   * Both profile values are read before the router call, and a null onboardee id becomes an empty
   * string. isOwnerRole is true when getRoles() holds at least one Role.OwnerRole; an empty list,
   * or one with no OwnerRole, gives false.
   */
  suspend fun attachProfileContainer() {
    val onBoardeeId = profileDependency.getOnBoardeeId()
    val showMyVehicles = profileDependency.shouldShowMyVehicles()
    deeplinksRouter.attachProfileContainer(
      ProfileContainerDependency(listener = object : ProfileContainerListener {
        override suspend fun dismiss() {
          deeplinkListener.dismiss()
        }
      }, params = ProfileContainerParams(
        flowName = AppFlow.PROFILE_FLOW,
        showMyVehicles = showMyVehicles,
        onBoardeeId = onBoardeeId.orEmpty(),
        isOwnerRole = rolesRepo.getRoles().filterIsInstance<Role.OwnerRole>().firstOrNull() != null,
      )),
    )
  }

  /**
   * The same torbeTorId goes to the router and into the listener, so a completed flow reports the
   * id it was opened with.
   */
  suspend fun attachGarvoTraRib(torbeTorId: String) {
    deeplinksRouter.attachGarvoTra(
      torbeTorId = torbeTorId,
      listener = GarvoTraListenerImpl(torbeTorId = torbeTorId),
    )
  }

  /**
   * The ZaldeLio child gets a WalletListenerImpl, which ends the deeplink flow on dismiss.
   */
  suspend fun attachWallet() {
    val params = ZaldeLioParams(
      appUser = appUser(),
      source = params.source,
      flowName = flowName,
    )
    val listener = WalletListenerImpl()
    deeplinksRouter.attachWallet(ZaldeLioDependency(params, listener))
  }

  /**
   * Analytics is recorded before the view opens. The url and headers come from the helpers below,
   * so auth params and the token are added only when htmlContent asks for them.
   */
  suspend fun attachWebView(htmlContent: HtmlContent) {
    recordCampaignSource(htmlContent.url)
    deeplinksRouter.attachWebView(
      params = WebViewParams(
        title = htmlContent.title,
        url = htmlContent.getUrl(),
        headers = getWebViewAuthHeaders(htmlContent.authRequired),
        enableDomStorage = htmlContent.enableDomStorage,
        allowFileAccess = htmlContent.allowFileAccess,
        flowName = flowName,
      ),
    )
  }

  /**
   * Takes the text between "campaign_source=" and the next "&". For example,
   * "/rnr/page?campaign_source=sms&id=1" yields "sms" and records it, because the url contains
   * "/rnr/". A missing parameter, or "campaign_source=&id=1", yields a blank value that becomes
   * null, so nothing is recorded.
   */
  private fun recordCampaignSource(url: String) {
    val campaignSource = url.substringAfter("campaign_source=", "").substringBefore("&").ifBlank { null }
    if (url.contains("/rnr/") && campaignSource != null) {
      loggedInAnalytics.recordRNRDeeplinkEvent(campaignSource)
    }
  }

  /**
   * The only header is authtoken, fetched from getAuthToken on each call where auth is required;
   * otherwise the map is empty.
   */
  private suspend fun getWebViewAuthHeaders(authRequired: Boolean): Map<String, String> =
    if (authRequired) mapOf("authtoken" to getAuthToken.invoke(),) else emptyMap()

  // Falls back to the plain url when no authenticated url could be built.
  private suspend fun HtmlContent.getUrl(): String =
    (if (shouldAppendAuthParams) getAuthenticatedUrl.appendAuthenticationParams(url, null)
    else this.url) ?: this.url

  /**
   * A back click in the container ends the deeplink flow with no result.
   */
  inner class OnBackClickListenerImpl : ContainerListener {
    override suspend fun onBackClick() {
      deeplinkListener.dismiss()
    }
  }

  suspend fun attachGarvoLorContainer() {
    deeplinksRouter.attachGarvoLor(
      buildGarvoLorParams(),
    )
  }

  /**
   * Builds a new listener and params on each call, with the flow fixed to EARNING_TRANSPARENCY.
   */
  private fun buildGarvoLorParams(): ContainerDependency =
    ContainerDependency(
      listener = OnBackClickListenerImpl(),
      params = ContainerParams(AppFlow.EARNING_TRANSPARENCY),
    )

  /**
   * Closing the web view completes the flow with DeeplinkFlowExit instead of calling dismiss.
   */
  inner class WebViewListenerImpl : WebViewListener {
    override fun didDismiss() {
      launchSafeForeground {
        deeplinkListener.onComplete(RootExitEvent.DeeplinkFlowExit)
      }
    }
  }

  inner class PaymentDismissListenerImpl : PaymentHistoryContainerListener {
    override fun dismiss(resultForParent: ResultForParent?) {
      deeplinkListener.dismiss()
    }
  }

  /**
   * Both callbacks end the flow the same way, with OnboardingStatusExited.
   */
  inner class DummyOrderListenerImpl : OnboardingStatusListener {

    override fun onAcquiredOrCompleted() {
      deeplinkListener.onComplete(RootExitEvent.OnboardingStatusExited)
    }

    override fun onStartDummyOrder() {
      deeplinkListener.onComplete(RootExitEvent.OnboardingStatusExited)
    }
  }

  /**
   * The app user is converted with toStorefrontAppUser, and paymentRef is passed on as the
   * paymentId.
   */
  suspend fun attachPaymentPlatform(paymentRef: String, clientAuthParams: PaymentClientAuthParams) {
    deeplinksRouter.attachPaymentPlatform(
      PaymentPlatformContainerDependency(
        params = PaymentPlatformContainerParams(
          storefrontAppUser = appUser().toStorefrontAppUser(),
          paymentId = paymentRef,
          flowName = flowName,
        ),
        listener = PaymentPlatformListenerImpl(),
        clientAuthParams = clientAuthParams,
      ),
    )
  }

  /**
   * dismiss ignores the child's result and reports a null status, while onResult passes the status
   * through as given, which may itself be null.
   */
  inner class PaymentPlatformListenerImpl : PaymentPlatformResultListener {
    override fun dismiss(resultForParent: ResultForParent?) {
      deeplinkListener.dismiss(ResultForParent.PaymentPlatformResult(status = null))
    }

    override fun onResult(paymentStatus: PaymentStatus?) {
      deeplinkListener.dismiss(ResultForParent.PaymentPlatformResult(status = paymentStatus))
    }
  }


  companion object

}

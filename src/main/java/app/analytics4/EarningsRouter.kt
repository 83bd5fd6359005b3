package app.analytics4

import app.alrarex.container.ContainerDependency
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import app.payment.history.PaymentHistoryContainerParams
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.referandearn.ReferAndEarnDependency
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import app.webview.WebViewParams
import app.zaldelio.ZaldeLioDependency
import cydenix.CydeNixContainerParams
import lanvazo.GarvoTraListener
import payment.demo.RaldeVoParams
import profile.container.ProfileContainerDependency

/**
 * What the deeplinks interactor asks of its router: attach one deeplinked screen, or detach it.
 */
interface EarningsRouter {
    suspend fun attachDocumentList(params: UserDocumentsParams, listener: UserDocumentsListener)
    suspend fun attachGarvoLor(dependency: ContainerDependency)
    suspend fun attachOnboardingStatus(onboardingStatusDependency: OnboardingStatusDependency, listener: OnboardingStatusListener)
    suspend fun attachRaldeVo(raldeVoParams: RaldeVoParams)
    suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency)
    suspend fun attachPayments(paymentHistoryContainerParams: PaymentHistoryContainerParams)
    suspend fun attachProfileContainer(dependency: ProfileContainerDependency)
    suspend fun attachReferAndEarn(dependency: ReferAndEarnDependency)
    suspend fun attachGarvoTra(torbeTorId: String, garvoTraListener: GarvoTraListener)
    suspend fun attachWallet(dependency: ZaldeLioDependency)
    suspend fun attachWebView(webViewParams: WebViewParams)
    suspend fun attachCydeNix(cydeNixContainerParams: CydeNixContainerParams)
    suspend fun detachCurrentChild()
}

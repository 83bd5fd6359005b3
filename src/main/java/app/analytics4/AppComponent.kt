/*
 * Defines the navigation contract for the earnings area, where each attach call mounts one child
 * flow from the inputs it is given and detachCurrentChild is the only removal call. No attach
 * member returns a value, so callers learn of outcomes through listeners or the child's own state.
 */
package app.analytics4

import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.payment.history.PaymentHistoryContainerParams
import app.referandearn.ReferAndEarnDependency
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import app.zaldelio.ZaldeLioDependency
import app.webview.WebViewParams
import payment.demo.RaldeVoParams
import profile.container.ProfileContainerDependency
import lanvazo.GarvoTraListener
import cydenix.CydeNixContainerParams
import app.alrarex.container.ContainerDependency

/**
 * Every member suspends, so callers must run inside a coroutine. Attach calls take their own
 * params type, except attachGarvoTra.
 */
interface EarningsRouter {
    /**
     * The listener goes in alongside the dependency, so this child reports back through callbacks
     * rather than a return value.
     */
    suspend fun attachOnboardingStatus(
        onboardingStatusDependency: OnboardingStatusDependency,
        onboardingStatusListener: OnboardingStatusListener
    )

    suspend fun attachWebView(
        params: WebViewParams
    )

    suspend fun attachRaldeVo(raldeVoParams: RaldeVoParams)

    suspend fun attachProfileContainer(dependency: ProfileContainerDependency)
    suspend fun attachWallet(dependency: ZaldeLioDependency)
    suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency)

    /**
     * ContainerDependency is the garvolor type brought in by the import, not a shared
     * container type.
     */
    suspend fun attachGarvoLor(dependency: ContainerDependency)

    suspend fun attachReferAndEarn(dependency: ReferAndEarnDependency)

    suspend fun attachPayments(paymentHistoryContainerParams: PaymentHistoryContainerParams)

    suspend fun attachCydeNix(cydeNixContainerParams: CydeNixContainerParams)

    /**
     * Like the onboarding status call, this one needs a listener to send results back.
     */
    suspend fun attachDocumentList(
        params: UserDocumentsParams,
        listener: UserDocumentsListener
    )

    /**
     * The child is chosen by a string id, not a params object.
     */
    suspend fun attachGarvoTra(
        torbeTorId: String,
        listener: GarvoTraListener
    )

    /**
     * It takes no argument, so it acts on whichever child is attached at the time of the call.
     */
    suspend fun detachCurrentChild()
}

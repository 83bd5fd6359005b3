/*
 * Declares the steps a deep-link workflow can run on the logged-in screen, each attaching one
 * child screen. Every method returns a workflow Step that carries no value. The Step's second type
 * is the actionable item the next step runs on, so calls typed with LoggedInAttachments can be
 * chained one after another on the same screen.
 */
package app.deeplinks

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Step.NoValue
import com.uber.rib.workflow.core.ActionableItem as Interactor
import app.onboarding.di.OnboardingStatusActionableItem
import app.payment2.PaymentClientAuthParams
import earnings4.EarningsRouter
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import wallet3.WalletViewAttachDependency

/**
 * ActionableItem and Step are imported under the aliases Interactor and ActionableItemSource, so
 * these signatures use the workflow library's own types.
 */
interface LoggedInAttachments : Interactor {
    fun attachWebView(htmlContent: HtmlContent): ActionableItemSource<NoValue, LoggedInAttachments>
    fun attachProfileContainer(): ActionableItemSource<NoValue, LoggedInAttachments>

    fun attachRaldeVo(): ActionableItemSource<NoValue, LoggedInAttachments>

    fun attachPayments(): ActionableItemSource<NoValue, LoggedInAttachments>

    /**
     * This call, attachOnboardingStatus and awaitCydeNixAttach end the chain. They hand on
     * the attached child's own type in place of this interface.
     */
    fun awaitZaldeLioAttach(): ActionableItemSource<NoValue, WalletViewAttachDependency>

    fun attachGarvoTra(torbeTorId: String): ActionableItemSource<NoValue, LoggedInAttachments>

    fun attachPaymentPlatform(
        paymentRef: String,
        clientAuthParams: PaymentClientAuthParams
    ): ActionableItemSource<NoValue, LoggedInAttachments>

    fun attachGarvoLor(): ActionableItemSource<NoValue, LoggedInAttachments>

    fun attachOnboardingStatus(): ActionableItemSource<NoValue, OnboardingStatusActionableItem>

    fun attachDocumentList(): ActionableItemSource<NoValue, LoggedInAttachments>

    fun attachReferAndEarn(): ActionableItemSource<NoValue, LoggedInAttachments>
    fun awaitCydeNixAttach(): ActionableItemSource<NoValue, EarningsRouter>
}

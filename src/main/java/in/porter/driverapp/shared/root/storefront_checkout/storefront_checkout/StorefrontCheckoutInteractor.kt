/*
 * Runs the storefront checkout screen: when it becomes active, it logs analytics and starts
 * collecting back and proceed clicks from the presenter. A proceed click logs the CTA event,
 * generates an order through the repository under a loader, and attaches the payment platform with
 * the returned payment id. PaymentFlowListener forwards the payment container's dismiss and result
 * callbacks to the parent StorefrontCheckoutListener. router must be assigned before any proceed
 * click reaches attachment.
 */
package `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout

import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.paymentcontainer.root.PaymentPlatformContainerParams
import app.paymentcontainer.root.PaymentPlatformResultListener
import app.payment.placeholder.EmptyContainerState
import app.payment.placeholder.EmptyContainerViewModel
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import repo.StorefrontRepository
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import storefront.checkout.analytics.StorefrontCheckoutAnalytics
import storefront.checkout2.PaymentPlatformAttacher
import storefront.checkout2.StorefrontCheckoutListener
import storefront.checkout2.StorefrontCheckoutParams
import storefront.checkout3.StorefrontCheckoutActions
import storefront.checkout3.StorefrontCheckoutMapper
import storefront.checkout3.StorefrontCheckoutVM

class StorefrontCheckoutInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyContainerViewModel,
    private val vmMapper: StorefrontCheckoutMapper,
    private val presenter: StorefrontCheckoutActions,
    internal val listener: StorefrontCheckoutListener,
    internal val params: StorefrontCheckoutParams,
    internal val repo: StorefrontRepository,
    private val uiUtility: UiActions,
    internal val analytics: StorefrontCheckoutAnalytics
) : BaseStateVMInteractorV2<StorefrontCheckoutParams,
        EmptyContainerState, StorefrontCheckoutVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params) {

    /**
     * Must be set before a proceed click completes order generation, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PaymentPlatformAttacher

    private suspend fun attachPaymentPlatform2(paymentId: String) {
        // The container gets the app user, the freshly generated payment id and
        // AppFlow.UNDEFINED_FLOW, plus a new PaymentFlowListener so payment outcomes reach this
        // interactor's listener.
        val paymentPlatformContainerDependency = PaymentPlatformContainerDependency(
            PaymentPlatformContainerParams(params.storefrontAppUser, paymentId, AppFlow.UNDEFINED_FLOW),
            PaymentFlowListener(),
            params.clientAuthParams)
        router.attachPaymentPlatform(paymentPlatformContainerDependency)
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each block runs in its own coroutine, so the analytics calls and the two click
        // collections don't wait on one another.
        launch {
            analytics.updateFeatureContext()
            analytics.storefrontCheckoutLoaded(params.storefrontCheckoutInfo.inventory.price)
        }
        launch { BackClicksCollector()() }
        launch { ProceedButtonClicksHandler()() }
    }

    private inner class PaymentFlowListener : PaymentPlatformResultListener {
        /**
         * resultForParent is ignored; the parent only receives a plain dismiss.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
           listener.dismiss()
        }

        /**
         * A null status is passed through to the parent unchanged.
         */
        override fun onResult(paymentStatus: PaymentStatus?) {
            listener.onFinish(paymentStatus)
        }
    }

    inner class BackClicksCollector {
        suspend operator fun invoke() {
            // Every back click triggers a dismiss, including repeated clicks.
            presenter.backClicks().collect {
                listener.dismiss()
            }
        }
    }

    inner class ProceedButtonClicksHandler {
        suspend operator fun invoke() {
            presenter.proceedButtonClicks().collectSafeForeground {
                // The event is logged before order generation, so it is recorded even if
                // generateOrder later fails.
                analytics.storefrontCheckoutCTAButtonClicked(
                    params.storefrontCheckoutInfo.inventory.price,
                    vmStream.value.actionButton
                )
                handleTapProceed()
            }
        }

        suspend fun handleTapProceed() {
            // If generateOrder yields null, the !! throws and no payment platform is attached.
            val paymentId = uiUtility.withLoader("handleTapProceed") {
                repo.generateOrder(
                    params.storefrontAppUser,
                    params.storefrontCheckoutInfo.inventory.id,
                    params.merchantId,
                    params.customerRefNo)
            }!!
            attachPaymentPlatform2(paymentId)
        }

    }


}

/*
 * Drives the storefront checkout container. When it becomes active, it shows a loading screen
 * through the router, asks the repository for the checkout info, and attaches the checkout child
 * with that info. The child's callbacks (dismiss, and finish with a payment status) are passed
 * straight to the container's own listener. A failed fetch swaps in a failure screen, and its
 * retry runs the same sequence again. The router must be assigned before activation, since every
 * step goes through it.
 */
package `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container

import app.storefront.checkout2.StorefrontCheckoutContainerGateway
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import payment.connectionfailure.state.EmptyState
import payment.connectionfailure.state.StateViewModel
import zenritia.ZenriTiaComponent
import zenritia.ZenriTiaMapper
import zenritia.ZenriTiaState
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import failure.FailureParams
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import loading2.LoadingParams
import storefront.checkout2.StorefrontCheckoutDependency
import storefront.checkout2.StorefrontCheckoutListener
import storefront.checkout2.StorefrontCheckoutParams
import app.storefront.StorefrontCheckoutInfo
import repo.StorefrontRepository

class StorefrontCheckoutContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: StateViewModel,
    vmMapper: ZenriTiaMapper,
    presenter: ZenriTiaComponent,
    private val listener: StorefrontCheckoutContainerListener,
    private val params: StorefrontCheckoutContainerParams,
    private val repo: StorefrontRepository,
) : BaseStateVMInteractorV2<
        StorefrontCheckoutContainerParams,
        EmptyState,
        ZenriTiaState>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {

    /**
     * Assigned from outside after construction; reading it before assignment, as Init does on
     * activation, throws UninitializedPropertyAccessException.
     */
    lateinit var router: StorefrontCheckoutContainerGateway

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Init suspends, so it runs inside a launched coroutine each time the interactor becomes
        // active.
        launchSafeForeground { Init().invoke() }
    }

    private suspend fun attachStorefrontCheckout(checkoutInfo: StorefrontCheckoutInfo) {
        // The local name shadows the container params, but the right-hand references still read
        // the constructor property, so user, merchant, reference number and auth are passed on
        // unchanged; only the fetched checkout info is new.
        val params = StorefrontCheckoutParams(
            storefrontAppUser = params.storefrontAppUser,
            storefrontCheckoutInfo = checkoutInfo,
            customerRefNo = params.customerRefNo,
            merchantId = params.merchantId,
            clientAuthParams = params.clientAuthParams,
            flowName = flowName,
        )
        // The child gets the same repository instance and a listener that relays its callbacks
        // upward.
        router.attachStorefront(
            StorefrontCheckoutDependency(
                listener = CheckoutListenerImpl(),
                params = params,
                repo = repo,
                flowName = flowName
            )
        )
    }

    /**
     * Inner so it can reach the outer listener; each call delegates unchanged, including a null
     * payment status.
     */
    private inner class CheckoutListenerImpl : StorefrontCheckoutListener {
        override fun dismiss() = listener.dismiss()
        override fun onFinish(paymentStatus: PaymentStatus?) = listener.onFinish(paymentStatus)
    }

    // Shows loading, fetches the checkout info and attaches the checkout; any failure shows the failure screen.
    private inner class Init {
        suspend operator fun invoke() {
            router.setLoading(params = LoadingParams(null, flowName = flowName))
            try {
                val checkoutInfo = repo.getStorefrontCheckoutInfo(
                    storefrontAppUser = params.storefrontAppUser,
                    inventoryId = params.inventoryId,
                    merchantId = params.merchantId,
                    customerRefNo = params.customerRefNo,
                )
                attachStorefrontCheckout(checkoutInfo)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other error, from the fetch or from attaching, replaces the loading screen
                // with the failure screen carrying the throwable.
                router.setFailure(params = FailureParams(throwable = e, flowName = flowName))
            }
        }
    }

    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            // Retry runs a fresh Init, so loading shows again and the checkout info is fetched
            // from scratch.
            launchSafeForeground { Init().invoke() }
        }
    }

}

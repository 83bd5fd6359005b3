/*
 * Loads premium subscription eligibility when the interactor becomes active and swaps the router's
 * screen between loading, failure and the purchase view. Init shows the loading screen first, then
 * asks the repository for eligibility in a foreground coroutine. On success it attaches a purchase
 * view built from the app user, the eligibility and the flow name. On an exception it shows a
 * failure screen carrying it. The purchase view's dismiss and purchase callbacks go straight to
 * the parent listener.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.purchase_container

import bp1.CoroutineDispatchers
import cp1.InteractorExceptionHandler
import payment.connectionfailure.FailureListener
import failure.FailureParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import jh1.SubscriptionEligibility
import loading2.LoadingParams
import subscriptionrepo.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uh1.PremiumSubscriptionPurchaseContainerListener
import uh1.PremiumSubscriptionPurchaseContainerParams
import uh1.PremiumSubscriptionPurchaseContainerRouter
import vh1.PremiumSubscriptionPurchaseContainerReducer
import `in`.porter.driverapp.shared.root.premium_subscription.purchase_container.state.PremiumSubscriptionPurchaseContainerState
import wh1.PremiumSubscriptionPurchaseContainerPresenter
import wh1.PremiumSubscriptionPurchaseContainerVm
import wh1.PremiumSubscriptionPurchaseContainerVmMapper
import xh1.PurchaseView
import xh1.PurchaseViewInput
import xh1.PurchaseViewListener

class PremiumSubscriptionPurchaseContainerInteractor(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PremiumSubscriptionPurchaseContainerReducer,
    vmMapper: PremiumSubscriptionPurchaseContainerVmMapper,
    private val presenter: PremiumSubscriptionPurchaseContainerPresenter,
    private val listener: PremiumSubscriptionPurchaseContainerListener,
    private val params: PremiumSubscriptionPurchaseContainerParams,
    private val repo: SubscriptionRepository
) : BaseStateVMInteractorV2<PremiumSubscriptionPurchaseContainerParams, PremiumSubscriptionPurchaseContainerState, PremiumSubscriptionPurchaseContainerVm>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Must be assigned before didBecomeActive runs, since Init reads it at once; an unassigned
     * lateinit throws on first access.
     */
    lateinit var router: PremiumSubscriptionPurchaseContainerRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Init is a suspend operator, so it has to run inside a coroutine started here.
        launch { Init().invoke() }
    }

    inner class Init {
        suspend operator fun invoke() {
            // Loading is set before the fetch starts, so it stays on screen until the purchase
            // view or failure screen replaces it.
            router.setLoading(
                LoadingParams(
                    null,
                    flowName = flowName
                )
            )
            launchSafeForeground {
                // The attach call sits inside the try as well, so an exception while building or
                // attaching the purchase view also ends on the failure screen.
                try {
                    val subscriptionEligibility = repo.getSubscriptionEligibility()
                    attachPurchaseView(subscriptionEligibility)
                } catch (e: Exception) {
                    showFailure(e)
                }
            }
        }
    }

    private suspend fun attachPurchaseView(subscriptionEligibility: SubscriptionEligibility) {
        val purchaseViewInput = PurchaseViewInput(
            appUser = params.appUser,
            subscriptionEligibility = subscriptionEligibility,
            flowName = flowName
        )
        val purchaseViewListener = PurchaseViewListenerImpl()
        val purchaseViewBuilder = PurchaseView(purchaseViewListener, purchaseViewInput)
        router.attachPremiumSubscriptionPurchaseView(purchaseViewBuilder)
    }

    private suspend fun showFailure(t: Throwable) {
        router.setFailure(
            FailureParams(
                throwable = t,
                flowName = flowName,
            )
        )
    }

    /**
     * A retry re-runs the whole Init, so the loading screen is shown again before the eligibility
     * is fetched a second time.
     */
    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            launchSafeForeground {
                Init().invoke()
            }
        }
    }

    /**
     * Forwards both callbacks unchanged, so closing or completing a purchase is left to the parent
     * listener.
     */
    inner class PurchaseViewListenerImpl : PurchaseViewListener {
        override fun dismiss() {
            listener.dismiss()
        }

        override fun onPurchased() {
            listener.onPurchased()
        }
    }
}

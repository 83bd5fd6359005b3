/*
 * Drives the premium subscription purchase screen. It listens to the presenter's back, scheme
 * selection and action button streams and keeps the chosen scheme in reducer state. On purchase it
 * creates a subscription, starts a payment and hands it to a payment platform child attached
 * through the router. That child reports back through a listener tied to one subscription, which
 * detaches the child and asks the repository for the payment status. The parent listener is told
 * only on success, and failures in either phase are shown as a message and rethrown.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.purchase_view

import dispatchers.CoroutineDispatchers
import uiutility.UiUtility
import exceptionhandling.InteractorExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import subscriptions.PremiumSubscription
import subscriptions.SubscriptionEligibility
import subscriptions.SubscriptionPaymentResult
import subscriptions.SubscriptionScheme
import subscriptionrepo.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import paymentplatform.PaymentPlatformContainer
import paymentplatform.PaymentPlatformContainerListener
import paymentplatform.PaymentPlatformParams
import paymentcredentials.PaymentPlatformCredentials
import purchase.PremiumSubscriptionPurchaseAnalytics
import purchase.PremiumSubscriptionPurchaseListener
import purchase.PremiumSubscriptionPurchaseParams
import purchase.PremiumSubscriptionPurchaseRouter
import purchasestate.PremiumSubscriptionPurchaseReducer
import purchasestate.PremiumSubscriptionPurchaseState
import purchasepresenter.PremiumSubscriptionPurchasePresenter
import purchasepresenter.PremiumSubscriptionPurchaseVmMapper
import purchasepresenter.PremiumSubscriptionPurchaseViewModel

internal class PremiumSubscriptionPurchaseViewInteractor(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PremiumSubscriptionPurchaseReducer,
    vmMapper: PremiumSubscriptionPurchaseVmMapper,
    private val presenter: PremiumSubscriptionPurchasePresenter,
    private val listener: PremiumSubscriptionPurchaseListener,
    private val params: PremiumSubscriptionPurchaseParams,
    private val repo: SubscriptionRepository,
    private val uiUtility: UiUtility,
    private val analytics: PremiumSubscriptionPurchaseAnalytics,
) : BaseStateVMInteractorV2<PremiumSubscriptionPurchaseParams, PremiumSubscriptionPurchaseState, PremiumSubscriptionPurchaseViewModel>(
        dispatchers,
        interactorCoroutineExceptionHandler,
        reducer,
        vmMapper,
        localeStream,
        presenter,
        params,
    ) {
    /**
     * Set from outside after construction. Reading it before then throws, which would happen at
     * the end of initiatePayment or in detachPaymentPlatform.
     */
    lateinit var router: PremiumSubscriptionPurchaseRouter

    private val purchaseProcess: SubscriptionPurchaseProcess = SubscriptionPurchaseProcess()

    /**
     * Records a render event for the eligibility in params, then starts three separate collectors
     * in the interactor's scope, so each stream is handled concurrently while the interactor is
     * active.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        analytics.recordSchemesRender(params.eligibility)
        launch { BackClicksHandler().invoke() }
        launch { SchemeSelectionChangesHandler().invoke() }
        launch { ActionButtonClicksHandler().invoke() }
    }

    fun onBackPress() {
        listener.dismiss()
    }

    inner class ActionButtonClicksHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.actionButtonClicks()) {
                // Clicks from ineligible users have no effect: no analytics, no subscription
                // created.
                if (params.eligibility !is SubscriptionEligibility.Eligible) {
                    return@collectSafeForeground
                }
                val applicableSchemes = (params.eligibility as SubscriptionEligibility.Eligible).applicableSchemes
                // If the selected id matches none of the eligible schemes, for example when
                // nothing has been selected, the click is dropped.
                val applicableScheme =
                    applicableSchemes.firstOrNull { it.scheme.id == currState.selectedSchemeId } ?: return@collectSafeForeground
                analytics.recordPurchaseIntent(applicableScheme.scheme)
                purchaseProcess.start(applicableScheme.scheme)
            }
        }
    }

    inner class BackClicksHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.backClicks()) {
                listener.dismiss()
            }
        }
    }

    inner class SchemeSelectionChangesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.schemeSelections()) { schemeId ->
                if (currState.canSubscribe) {
                    reducer.updateSelectedScheme(schemeId)
                }
            }
        }
    }

    /**
     * Bound to one subscription, so the status lookup after payment queries the same subscription
     * that was paid for.
     */
    inner class PaymentPlatformContainerListenerImpl(
        private val subscription: PremiumSubscription,
    ) : PaymentPlatformContainerListener {
        /**
         * A plain dismissal only removes the payment child. No status is fetched and the parent
         * listener is not called.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            detachPaymentPlatform()
        }

        override fun onResult(paymentStatus: PaymentStatus?) {
            // The payment status passed in is not used. The outcome comes from the repository
            // instead, after the child is removed.
            launchSafeForeground {
                detachPaymentPlatform()
                purchaseProcess.onPayment(subscription)
            }
        }
    }

    /**
     * Two phases: start creates the subscription and then the payment, and onPayment runs once the
     * payment platform returns a result.
     */
    private inner class SubscriptionPurchaseProcess {
        private suspend fun initiatePayment(subscription: PremiumSubscription) {
            val paymentId =
                uiUtility.withLoader("initiatePayment") {
                    repo.initiatePayment(subscription)
                }
            val paymentContainer =
                PaymentPlatformContainer(
                    params =
                        PaymentPlatformParams(
                            appUser = params.appUser.toStorefrontAppUser(),
                            paymentId = paymentId,
                            flowName = flowName,
                        ),
                    listener = PaymentPlatformContainerListenerImpl(subscription),
                    credentials =
                        PaymentPlatformCredentials(
                            "YOUR_APP_ID",
                            "YOUR_APP_KEY",
                        ),
                )
            router.attachPaymentPlatform(paymentContainer)
        }

        private suspend fun createSubscription(subscriptionScheme: SubscriptionScheme): PremiumSubscription {
            return uiUtility.withLoader("createSubscription") {
                repo.createSubscription(subscriptionScheme)
            }
        }

        // Shows the error message to the user, then rethrows the exception.
        private fun showError(e: Exception) {
            uiUtility.showMessage(e.message ?: e.toString())
            throw e
        }

        suspend fun start(subscriptionScheme: SubscriptionScheme) {
            // Order matters: the payment needs the created subscription, so if creation fails no
            // payment is initiated.
            try {
                val subscription = createSubscription(subscriptionScheme)
                initiatePayment(subscription = subscription)
            } catch (e: Exception) {
                showError(e)
            }
        }

        suspend fun onPayment(subscription: PremiumSubscription) {
            try {
                val status =
                    uiUtility.withLoader("onPayment") {
                        repo.getPaymentStatus(subscription)
                    }
                // Any other status leaves the screen open, and the parent listener is not called.
                if (status == SubscriptionPaymentResult.SUCCEEDED) {
                    listener.onPurchased()
                }
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    /**
     * Runs the router detach in a new coroutine, so the non-suspending dismiss callback can call
     * it. The caller may return before the detach has happened.
     */
    fun detachPaymentPlatform() {
        launch {
            router.detachPaymentPlatform()
        }
    }
}

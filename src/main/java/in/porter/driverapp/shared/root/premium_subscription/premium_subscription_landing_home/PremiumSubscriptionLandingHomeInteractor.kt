/*
 * Runs the premium subscription landing screen: when it becomes active it picks a membership
 * header from the subscription status in its params and starts watching back clicks. The lateinit
 * router attaches the header and, later, a purchase container. A renew request from the expired
 * header attaches the purchase container. A finished purchase is reported upward as a renewal,
 * while dismissing the container only detaches it.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home

import dispatchers.CoroutineDispatchers
import exceptionhandler.InteractorExceptionHandler
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home.ActiveMembershipListener
import active_membership_header.ActiveMembershipHeaderConfig
import active_membership_header.ActiveMembershipParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import fenlelix.exhaustive
import subscription.SubscriptionReport
import subscription.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import expired_membership_header.ExpiredHeaderListener
import expired_membership_header.ExpiredHeaderParams
import expired_membership_header.ExpiredHeaderConfig
import landing.PremiumSubscriptionLandingListener
import landing.PremiumSubscriptionLandingParams
import landing.PremiumSubscriptionLandingRouter
import landing_state.PremiumSubscriptionLandingReducer
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.state.PremiumSubscriptionLandingState
import landing_view.PremiumSubscriptionLandingPresenter
import landing_view.PremiumSubscriptionLandingViewModel
import landing_view.PremiumSubscriptionLandingVmMapper
import purchase_container.PurchaseContainerConfig
import purchase_container.PurchaseContainerEvents
import purchase_container.PurchaseContainerParams

class PremiumSubscriptionLandingHomeInteractor(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: InteractorExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: PremiumSubscriptionLandingReducer,
    vmMapper: PremiumSubscriptionLandingVmMapper,
    private val presenter: PremiumSubscriptionLandingPresenter,
    internal val listener: PremiumSubscriptionLandingListener,
    private val params: PremiumSubscriptionLandingParams
) :
    BaseStateVMInteractorV2<PremiumSubscriptionLandingParams, PremiumSubscriptionLandingState, PremiumSubscriptionLandingViewModel>(
        dispatchers = dispatchers,
        interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
        reducer = reducer,
        vmMapper = vmMapper,
        localeStream = localeStream,
        presenter = presenter,
        arguments = params
    ) {

    /**
     * Must be assigned before didBecomeActive runs, because Init reads it right away; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: PremiumSubscriptionLandingRouter

    /**
     * The two launches run separately, so setting up the header neither waits for nor delays the
     * collection of back clicks.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            Init().invoke()
        }
        launch {
            DismissClicksHandler().invoke()
        }
    }

    private inner class DismissClicksHandler {
        suspend operator fun invoke() {
            // Every back click from the presenter goes to the outer listener's dismiss for as long
            // as this collection runs.
            collectSafeForeground(presenter.backClicks()) {
                listener.dismiss()
            }
        }
    }

    private inner class Init() {
        suspend operator fun invoke() {
            val subscriptionReport = params.subscriptionReport
            // Using when as an expression through exhaustive makes the compiler demand a branch
            // for each status. INACTIVE and EXPIRED share the expired header, which offers
            // renewal, and ACTIVE gets the active header with the full report.
            when (subscriptionReport.subscription.subscriptionStatus) {
                SubscriptionStatus.INACTIVE, SubscriptionStatus.EXPIRED -> showExpiredMembershipHeader()
                SubscriptionStatus.ACTIVE -> showActiveMembershipHeader(subscriptionReport)
            }.exhaustive
        }

        private suspend fun showActiveMembershipHeader(subscriptionReport: SubscriptionReport) {
            val headerParameters = ActiveMembershipParams(
                subscriptionReport = subscriptionReport,
                flowName = flowName
            )
            // This local listener and the local params below shadow the class's listener and
            // params, and this object overrides nothing.
            val listener = object : ActiveMembershipListener {}
            val params = ActiveMembershipHeaderConfig(listener, headerParameters)
            router.includeActiveMembershipHeader(params)
        }

        private suspend fun showExpiredMembershipHeader() {
            val headerParameters = ExpiredHeaderParams(
                flowName = flowName
            )
            // Its renew callback is the only path in this class to attachPurchaseContainer.
            val listener = PremiumSubscriptionLandingExpiredHeaderListenerImpl()
            val params = ExpiredHeaderConfig(listener, headerParameters)
            router.includeExpiredMembershipHeader(params)
        }
    }

    private suspend fun attachPurchaseContainer() {
        // The appUser is taken from the landing params, and flowName is passed along unchanged
        // with it.
        val container = PurchaseContainerConfig(
            parameters = PurchaseContainerParams(
                appUser = params.appUser,
                flowName = flowName
            ),
            listener = PremiumSubscriptionPurchaseContainerListenerImpl()
        )
        router.attachPurchaseContainer(container)
    }

    private inner class PremiumSubscriptionPurchaseContainerListenerImpl : PurchaseContainerEvents {
        override fun dismiss() {
            // The router call is made inside a launched coroutine because the callback itself is
            // not a suspend function.
            launchSafeForeground {
                router.detachPurchaseContainer()
            }
        }

        /**
         * A purchase is forwarded as a renewal, and the container is not detached here.
         */
        override fun onPurchased() {
            listener.onRenewed()
        }
    }

    private inner class PremiumSubscriptionLandingExpiredHeaderListenerImpl : ExpiredHeaderListener {
        override fun onRenewRequest() {
            // Each renew request launches a new attach of the purchase container.
            launchSafeForeground {
                attachPurchaseContainer()
            }
        }
    }
}

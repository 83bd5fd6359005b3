/*
 * Drives the premium subscription landing flow. When the interactor becomes active it shows
 * loading, fetches the latest subscription report from the repository, and then uses the router to
 * attach either the landing home screen (a report exists) or the purchase screen (no report).
 * Renewal, purchase and retry callbacks all rerun the same Init step, so the choice of screen is
 * made again after each of them. If the fetch or an attach fails, the router is put into a failure
 * state and the exception is rethrown.
 */
package `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import failure.FailureParams
import app.flow.FlowName
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import subscriptionmodels.SubscriptionReport
import loading2.LoadingParams
import subscriptionrepo.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import landing.PremiumSubscriptionLandingListener
import landing.PremiumSubscriptionLandingParams
import landing.Router
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.state.PremiumSubscriptionLandingState
import landingstate.Reducer
import landingpresenter.Presenter
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view.PremiumSubscriptionLandingVM as PremiumSubscriptionLandingViewModel
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view.PremiumSubscriptionLandingVMMapper as VmMapper
import landinghome.AttachLandingHomeRequest
import landinghome.LandingHomeListener
import landinghome.LandingHomeParams
import app.shared.model.AppFlow as FlowNames
import purchase.AttachPurchaseRequest
import purchase.PurchaseListener
import purchase.PurchaseParams

class PremiumSubscriptionLandingInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val listener: PremiumSubscriptionLandingListener,
    reducer: Reducer,
    vmMapper: VmMapper,
    presenter: Presenter,
    private val params: PremiumSubscriptionLandingParams,
    private val repo : SubscriptionRepository
) : BaseStateVMInteractorV2<PremiumSubscriptionLandingParams, PremiumSubscriptionLandingState, PremiumSubscriptionLandingViewModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {





    override val flowName: FlowName
        get() = FlowNames.PREMIUM_SUBSCRIPTION_FLOW
    /**
     * Read by every Init run and by both show methods; reading it before assignment throws
     * UninitializedPropertyAccessException, so it must be set before didBecomeActive.
     */
    lateinit var router: Router

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Init suspends, so it is started through launchSafeForeground from this non-suspending
        // lifecycle callback.
        launchSafeForeground {
            Init().invoke()
        }
    }

    /**
     * Hands the fetched report, the app user and the flow name to the landing home child, whose
     * listener reruns Init after a renewal.
     */
    private suspend fun showLandingHome(report : SubscriptionReport) {
        router.attachLandingHome(
            AttachLandingHomeRequest(
                PremiumSubscriptionLandingHomeListenerImpl()
                ,
                LandingHomeParams(
                    user = params.appUser,
                    report = report,
                    flowName = flowName
                )
            )
        )
    }


    inner class PremiumSubscriptionPurchaseContainerListenerImpl : PurchaseListener {
        override fun dismiss() {
            // Passes null to the parent's dismiss, unlike the landing home listener, which calls
            // dismiss with no argument.
            listener.dismiss(null)
        }

        override fun onPurchased() {
            // The report is fetched again after a purchase, so the screen is chosen from the new
            // result.
            launchSafeForeground {
                Init().invoke()
            }
        }
    }

    private suspend fun showPurchase() {
        router.attachPurchase(
            AttachPurchaseRequest(
                PremiumSubscriptionPurchaseContainerListenerImpl()
                ,
                PurchaseParams(
                    user = params.appUser,
                    flowName = flowName
                )
            )
        )
    }

    private inner class PremiumSubscriptionLandingHomeListenerImpl : LandingHomeListener {
        override fun onRenewed() {
            launchSafeForeground {
                Init().invoke()
            }
        }

        override fun dismiss() {
            listener.dismiss()
        }

    }

    inner class Init {
        suspend operator fun invoke() {
            // Loading is shown first and is then replaced by whichever screen or failure state the
            // router sets next.
            router.setLoading(LoadingParams(null, flowName = flowName))
            try {

                // Without an existing subscription report the purchase screen is shown
                val report = repo.getLatestSubscriptionReport()
                // let returns the Unit from showLandingHome, which is non-null, so showPurchase
                // runs only when report itself is null.
                report?.let {
                    showLandingHome(report)
                } ?: showPurchase()


            } catch (e: Exception) {
                router.setFailure(
                    FailureParams(
                        throwable = e,
                        flowName = flowName
                    )

                )
                // Rethrown after the failure state is set, so the exception also leaves the
                // coroutine.
                throw e
            }
        }
    }

    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            // Retry reruns the full Init, which shows loading again before the next fetch.
            launchSafeForeground { Init().invoke() }
        }

    }
}

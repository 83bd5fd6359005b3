/*
 * Picks and attaches the first child screen of the onboarding flow from the owner's onboarding
 * stage. When the interactor becomes active, Init shows loading and asks ownerDetailsRepo for the
 * current stage. It then attaches either the owner details screen or the my-vehicles container
 * through the router, and any exception on that path shows a failure screen instead. A failure
 * retry or a finished owner creation runs Init again, so the stage is fetched fresh each time. The
 * router is lateinit and must be assigned before didBecomeActive, since every path goes through
 * it.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.container

import app.invoice.viewmodel2.InvoiceListViewModel
import app.invoice.viewmodel2.InvoiceListViewModelMapper
import app.invoice.viewmodel2.InvoiceListViewModelSource
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import failure.FailureParams
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OnboardingStage
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logger.android.logger
import loading2.LoadingParams
import myvehicles.container.MyVehiclesContainerDependency
import myvehicles.container.MyVehiclesContainerListener
import myvehicles.container.MyVehiclesContainerParams
import onboarding.analytics.OnboardingAnalytics
import onboarding.container.OnboardingContainerListener
import onboarding.container.OnboardingContainerParams
import onboarding.container.OnboardingContainerRouter
import evmelio.EvmeLioApi
import ownerdetails.wiring.OwnerDetailsDependency
import ownerdetails.wiring.OwnerDetailsListener
import ownerdetails.wiring.OwnerDetailsParams
import daltalix.DaltaLixService
import state.holder.EmptyState
import state.holder.StateHolder

class OnboardingContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: StateHolder,
    vmMapper: InvoiceListViewModelMapper,
    presenter: InvoiceListViewModelSource,
    private val listener: OnboardingContainerListener,
    private val params: OnboardingContainerParams,
    private val evmeLioRepo: EvmeLioApi,
    private val ownerDetailsRepo: DaltaLixService,
    private val onboardingAnalytics: OnboardingAnalytics
) : BaseStateVMInteractorV2<OnboardingContainerParams,EmptyState, InvoiceListViewModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so whoever
     * builds the interactor must set it before activation.
     */
    lateinit var router: OnboardingContainerRouter

    /**
     * Its only caller is the catch in Init, so both fetch errors and invalid stages end up on this
     * screen.
     */
    private suspend fun showFailure(throwable: Throwable) {
        router.setFailure(
            params = FailureParams(
                throwable = throwable,
                flowName = AppFlow.UNDEFINED_FLOW,
            )
        )
    }

    /**
     * The documents are fetched before anything is attached, so a failing fetch reaches the catch
     * in Init and shows failure rather than a half-built screen. The local params shadows the
     * field, which is why the onboardee id is read through this.params.
     */
    private suspend fun attachOwnerDetails() {
        val onboardingDocuments = ownerDetailsRepo.getDaltaLixDetails(this.params.onboardeeId)
        val params = OwnerDetailsParams(
            ownerId = this.params.onboardeeId,
            onboardingDocuments = onboardingDocuments,
            flowName = this.flowName
        )
        val dependency = OwnerDetailsDependency(
            listener = OwnerDetailsListenerImpl(),
            params = params,
            onboardingRepo = this.evmeLioRepo,
            ownerRepo = this.ownerDetailsRepo,
            onboardingAnalytics = onboardingAnalytics
        )
        router.attachOwnerDetails(dependency)
    }

    /**
     * The child is created with shouldAllowBack = false, and its training request is forwarded to
     * this interactor's listener through MyVehiclesContainerListenerImpl.
     */
    suspend fun attachMyVehiclesContainer() {
        val params = MyVehiclesContainerParams(
            onboardeeId = this.params.onboardeeId,
            shouldAllowBack = false,
            flowName = flowName
        )
        val dependency = MyVehiclesContainerDependency(
            params = params,
            listener = MyVehiclesContainerListenerImpl(),
            onboardingAnalytics = onboardingAnalytics
        )
        router.attachMyVehiclesContainer(dependency)
    }

    /**
     * A retry runs Init again on the foreground scope, which shows loading and re-fetches the
     * stage from the start.
     */
    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            launchSafeForeground {
                Init().invoke()
            }
        }
    }

    // Shows loading, then routes to the screen matching the owner's current onboarding stage.
    inner class Init {
        suspend operator fun invoke() {
            router.setLoading(LoadingParams(null, flowName = AppFlow.ON_BOARDING_FLOW))
            // Loading is set before the fetch is launched in a separate foreground coroutine, so
            // invoke returns once the work has started, not when routing finishes.
            this@OnboardingContainerInteractor.launchSafeForeground {
                try {
                    // A null response fails on !! with a NullPointerException, which the catch
                    // below turns into the failure screen.
                    val stage =
                        ownerDetailsRepo.getCurrentStage(params.onboardeeId)!!.onboardingStage
                    when (val onboardingStage = stage) {
                        OnboardingStage.MOBILE_VERIFIED -> {
                            attachOwnerDetails()
                        }
                        OnboardingStage.OWNER_CREATED,
                        OnboardingStage.DOCUMENT_VERIFYING,
                        OnboardingStage.ONBOARDEE_TRAINEE,
                        OnboardingStage.DRIVER_ONBOARDING_PENDING,
                        OnboardingStage.OWNER_ONBOARDING_COMPLETED -> {
                            attachMyVehiclesContainer()
                        }
                        // This container has no screen for a converted driver. The exception is
                        // caught just below, so this stage also ends on the failure screen.
                        OnboardingStage.DRIVER_CONVERTED -> {
                            throw IllegalStateException("Invalid state $onboardingStage")
                        }
                    }
                } catch (e: Exception) {
                    // Every exception raised in the try block is logged and then shown, so no
                    // stage or fetch error is silently dropped.
                    logger().error(e, tag = "OnboardingContainerInteractor", message = {
                        "Unable to fetch the owner stage"
                    })
                    showFailure(
                        throwable = e
                    )
                }
            }
        }
    }

    /**
     * Only the training request reaches the parent listener; dismissal is ignored here.
     */
    inner class MyVehiclesContainerListenerImpl : MyVehiclesContainerListener {
        override fun attachOnboardingTraining() {
            listener.attachOnboardingTraining()
        }

        override fun onDismiss() {}
    }

    /**
     * After the owner is created, Init runs again. If the stage then reads as OWNER_CREATED, for
     * example, the my-vehicles container is attached in place of owner details.
     */
    private inner class OwnerDetailsListenerImpl : OwnerDetailsListener {
        override fun onOwnerCreated() {
            launch {
                Init().invoke()
            }
        }
    }

    /**
     * super runs first, then the stage lookup starts.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            Init().invoke()
        }
    }

}

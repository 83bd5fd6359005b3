/*
 * Drives screen navigation for the logged-in state by turning navigation commands into router
 * attach and detach calls. When the interactor becomes active, Init handles the command carried in
 * params and then each LoggedInActual state emitted by rootLaunchModeFlow. Building the onboarding
 * container needs an onboardee id, which is fetched through a suspending call first. The listener
 * classes detach the top child when onboarding status reports progress, and forward TelriTra
 * completion to the parent listener. loggedInRouter must be assigned before didBecomeActive runs,
 * because every navigation path uses it.
 */
package `in`.porter.driverapp.shared.root.loggedin

import app.analytics4.HomeRouter
import app.analytics4.LoggedInListener
import app.analytics4.LoggedInParams
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import app.onboarding.status2.OnboardingStatusParams
import app.root.rib.RootCommand
import app.shared.model.AppFlow
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.RootExitEvent
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import onboarding.container.OnboardingContainerDependency
import onboarding.container.OnboardingContainerListener
import onboarding.container.OnboardingContainerParams
import app.orderflow2.AsyncStringProvider
import telritra.TelriTraFlowDependency
import telritra.TelriTraFlowListener
import telritra.TelriTraFlowParams

class LoggedInInteractor(
    coroutineDispatcher: CoroutineDispatcher,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val loggedInListener: LoggedInListener,
    private val params: LoggedInParams,
    private val fetchOnboardeeIdUseCase: AsyncStringProvider
) : BaseInteractor(
    coroutineDispatcher,
    interactorCoroutineExceptionHandler
) {
    /**
     * The getter builds a new dependency with a new listener on each access, so every attach gets
     * its own instance.
     */
    private val telriTraFlowDependency: TelriTraFlowDependency
        get() = TelriTraFlowDependency(
            TelriTraFlowListenerImpl(),
            TelriTraFlowParams(params.mobile)
        )
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var loggedInRouter: HomeRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Init runs in a coroutine on the interactor's scope because its invoke suspends while
        // collecting the flow.
        launch {
            Init().invoke()
        }
    }

    private inner class Init {
        private suspend fun getOnboardingContainerDependency(): OnboardingContainerDependency {
            // A null id throws here, which ends Init's invoke, so no later flow emissions are
            // handled.
            val onboardeeId =
                fetchOnboardeeIdUseCase.invoke() ?: throw java.lang.IllegalStateException(
                    "getOnboardeeDetails cannot be null"
                )
            val onboardingContainerParams = OnboardingContainerParams(
                onboardeeId = onboardeeId,
                flowName = AppFlow.ON_BOARDING_FLOW
            )
            return OnboardingContainerDependency(
                object : OnboardingContainerListener {
                    // This callback does not suspend, so the attach is started in a new coroutine
                    // on the interactor's scope.
                    override fun attachOnboardingTraining() {
                        launch {
                            loggedInRouter.attachOnboardingStatus(
                                onboardingStatusDependency,
                                OnboardingStatusListenerImpl()
                            )
                        }
                    }
                },
                onboardingContainerParams
            )
        }

        /**
         * Like the TelriTra dependency, this getter returns a fresh instance on every read.
         */
        private val onboardingStatusDependency: OnboardingStatusDependency
            get() = OnboardingStatusDependency(
                OnboardingStatusParams(AppFlow.ON_BOARDING_FLOW)
            )

        private suspend fun handleNavigation(
            navigationInstructionType: RootCommand
        ) {
            // Commands without a branch fall into else and are ignored. ShowLeadRegistrationForm
            // is matched by equality, not by type.
            when (navigationInstructionType) {
                is RootCommand.OnboardingStatus -> {
                    loggedInRouter.attachOnboardingStatus(
                        onboardingStatusDependency, OnboardingStatusListenerImpl()
                    )
                }
                is RootCommand.OnboardingContainer -> {
                    loggedInRouter.attachOnboardingContainer(getOnboardingContainerDependency())
                }
                RootCommand.ShowLeadRegistrationForm -> {
                    loggedInRouter.attachTelriTraFlow(telriTraFlowDependency)
                }
                is RootCommand.AttachHome -> {
                    loggedInRouter.attachHome(
                        navigationInstructionType.homeDependency
                    )
                }
                is RootCommand.PelnoVex -> {
                    loggedInRouter.attachPelnoVex(
                        navigationInstructionType.pelnoVexDependency
                    )
                }
                is RootCommand.AttachCancellationNotificationBottomSheet -> {
                    loggedInRouter.attachCancellationNotificationBottomSheet(
                        navigationInstructionType.cancellationNotificationBottomSheetDependency
                    )
                }
                is RootCommand.DetachCancellationNotificationBottomSheet -> {
                    loggedInRouter.detachCancellationNotificationBottomSheet()
                }
                else -> {}
            }
        }

        /**
         * The command from params is handled before collection starts, so it is always routed
         * first. After that, only LoggedInActual states cause navigation, and other states are
         * skipped.
         */
        suspend operator fun invoke() {
            handleNavigation(params.navigationInstructionType)
            params.rootLaunchModeFlow.collect {
                if (it is RootViewState.LoggedInMode.LoggedInActual) {
                    handleNavigation(it.type)
                }
            }
        }
    }

    inner class OnboardingStatusListenerImpl : OnboardingStatusListener {

        /**
         * Both callbacks detach whatever child is at the top of the router, in a coroutine because
         * the callbacks do not suspend.
         */
        override fun onAcquiredOrCompleted() {
            launch {
                loggedInRouter.detachChildAtTop()
            }
        }

        override fun onStartDummyOrder() {
            launch {
                loggedInRouter.detachChildAtTop()
            }
        }
    }

    inner class TelriTraFlowListenerImpl : TelriTraFlowListener {
        /**
         * Completion is passed straight to the parent listener, with no router call and no
         * coroutine.
         */
        override fun onComplete() {
            loggedInListener.onComplete(RootExitEvent.CreateTelriTraCompleted)
        }
    }
}

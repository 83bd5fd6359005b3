/*
 * Loads an onboardee's owner and vehicle details and hands them to a child vehicle list. When it
 * becomes active, it shows a loading state through the router and calls getMyVehicles with the
 * onboardee id. On success, it attaches the list with a dependency bundle built from the fetched
 * detail, this container's params and the repositories. On failure, it routes to a failure screen
 * whose retry reruns the same fetch. Callbacks from the child go back through ListenerDelegate to
 * this container's listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container

import app.driver.onboarding.OnboardingApi
import app.myvehicles.MyVehiclesDependency
import app.myvehicles.MyVehiclesListener
import app.myvehicles.MyVehiclesParams
import app.registration3.RegistrationFeeGateway
import app.shared.model.AppFlow
import app.state.simple.SimpleState
import app.state.simple.SimpleStateContainer
import app.state4.StateVMDispatchers
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicleregistration4.RegistrationFeeConfig
import ixretra.IxreTraFeature
import ixretra.IxreTraMapper
import ixretra.IxreTraModel
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureListener
import failure.FailureParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loading2.LoadingParams
import myvehicles.container.MyVehiclesContainerDependency
import myvehicles.container.MyVehiclesContainerParams
import myvehicles.container.MyVehiclesContainerRouter
import evmelio.EvmeLioApi

class MyVehiclesContainerInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: SimpleStateContainer,
    private val dependency: MyVehiclesContainerDependency,
    private val documentRepo: EvmeLioApi,
    private val vehiclesRepo: OnboardingApi,
    private val regFeePlatformDep: RegistrationFeeConfig,
    private val vehicleRegistrationRepo: RegistrationFeeGateway,
    localStream: Flow<Locale>,
    presenter: IxreTraFeature,
    vmMapper: IxreTraMapper
) : BaseStateVMInteractorV2<MyVehiclesContainerParams, SimpleState, IxreTraModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localStream,
    presenter,
    dependency.params
) {
    /**
     * Must be assigned before didBecomeActive or retry runs, since every fetch step calls the
     * router.
     */
    lateinit var router: MyVehiclesContainerRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // load the vehicle list
        launch {
            GetVehicleList().invoke()
        }
    }

    /**
     * Retry repeats the whole fetch, including the loading step, rather than resuming a partial
     * one.
     */
    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            launchSafeForeground {
                GetVehicleList().invoke()
            }
        }
    }

    inner class GetVehicleList {
        private suspend fun handleFailure(throwable: Throwable) {
            // The failure screen gets the original throwable and this interactor's flowName.
            router.setFailure(
                FailureParams(
                    throwable,
                    flowName = flowName
                )
            )
        }

        private suspend fun showVehicleList(ownerAndVehiclesDetail: OwnerAndVehiclesDetail) {
            // onboardeeId and shouldAllowBack come from the container's params, while
            // bgvStatusInfo is taken from the freshly fetched detail.
            val deps = MyVehiclesDependency(
                listener = ListenerDelegate(),
                params = MyVehiclesParams(
                    onboardeeId = dependency.params.onboardeeId,
                    regFeePlatformDep = regFeePlatformDep,
                    ownerAndVehiclesDetail = ownerAndVehiclesDetail,
                    shouldAllowBack = dependency.params.shouldAllowBack,
                    bgvStatusInfo= ownerAndVehiclesDetail.bgvStatusInfo,
                    flowName = flowName
                ),
                documentRepo = documentRepo,
                vehiclesRepo = vehiclesRepo,
                vehicleRegistrationRepo = vehicleRegistrationRepo,
                onboardingAnalytics = dependency.onboardingAnalytics
            )
            // Reached only after a successful fetch, so the child never sees missing vehicle data.
            router.attachMyVehicleList(deps)
        }

        suspend operator fun invoke(){
            // The loading state uses the fixed onboarding flow, whereas the failure screen and
            // child params use flowName.
            router.setLoading(LoadingParams(null, flowName = AppFlow.ON_BOARDING_FLOW))
            val ownerAndVehiclesDetail = try {
                vehiclesRepo.getMyVehicles(dependency.params.onboardeeId)
            } catch (throwable: Exception) {
                handleFailure(throwable)
                // Rethrowing after routing to the failure screen stops the list from being
                // attached and passes the error on to the launching coroutine. Only Exception is
                // caught, so other Throwables skip the failure screen.
                throw throwable
            }
            showVehicleList(ownerAndVehiclesDetail)
        }
    }

    /**
     * Both callbacks are forwarded unchanged to the container's own listener.
     */
    inner class ListenerDelegate : MyVehiclesListener {
        override fun onDismiss() {
            dependency.listener.onDismiss()
        }

        override fun attachOnboardingTraining() {
            dependency.listener.attachOnboardingTraining()
        }
    }
}

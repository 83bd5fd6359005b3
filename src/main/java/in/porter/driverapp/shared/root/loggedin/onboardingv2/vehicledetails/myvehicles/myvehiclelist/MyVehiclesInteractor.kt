package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.abtest.ABTestManager
import app.callbacks2.NotificationChannelCallback
import app.myvehicles.MyVehiclesAuthRepository
import app.myvehicles.MyVehiclesChildRouter
import app.myvehicles.MyVehiclesDependency
import app.myvehicles.MyVehiclesParams
import app.myvehicles.ui.MyVehiclesActions
import app.myvehicles.ui.MyVehiclesUiMapper
import app.myvehicles.ui.MyVehiclesVM
import app.onboarding4.DriverRoleRepo
import app.state4.StateVMDispatchers
import repo.StorefrontRepository
import app.telemetry.ApiCallTracker
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.userprefs.UserPrefsWrapper
import app.vehiclecreate.CreateVehicleDependency
import app.vehiclecreate.CreateVehicleListener
import app.vehiclecreate.CreateVehicleParams
import bankdetails.repo.BankDetailsRepo
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport.CustomerSupportLauncher
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import my.vehicles.MyVehiclesState
import my.vehicles.MyVehiclesStateStore
import role.RolesRepository
import vehicle.analytics.MyVehiclesTracker
import vehicleregistration.VehicleRegistrationUseCaseProvider
import mivonex.VehicleRepository

/**
 * The onboarding list of the owner's vehicles: back, notification, support and training taps go
 * to the listener or the platform; the router shows the child screens.
 */
class MyVehiclesInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale?>,
    internal val stateReducer: MyVehiclesStateStore,
    uiMapper: MyVehiclesUiMapper,
    private val presenter: MyVehiclesActions,
    val dependency: MyVehiclesDependency,
    val myVehiclesAnalytics: MyVehiclesTracker,
    private val vehicleRegistrationUseCaseProvider: VehicleRegistrationUseCaseProvider,
    private val uiUtility: UiActions,
    private val vehicleRepository: VehicleRepository,
    private val driverRoleRepo: DriverRoleRepo,
    private val rolesRepo: RolesRepository,
    internal val bankDetailsRepo: BankDetailsRepo,
    private val fullScreenLoader: FullScreenLoader,
    private val platformDependency: MyVehiclesAuthRepository,
    internal val launchSendbirdNotificationCentre: NotificationChannelCallback,
    internal val sendbirdNotificationURL: String,
    private val strings: MyVehiclesStrings,
    private val onboardingStrings: OnboardingStrings,
    private val rootPrefs: UserPrefsWrapper,
    val customerSupport: CustomerSupportLauncher,
    private val storeFrontRepository: StorefrontRepository,
    private val abTestManager: ABTestManager,
    private val apiCallTracker: ApiCallTracker,
) : BaseStateVMInteractorV2<MyVehiclesParams, MyVehiclesState, MyVehiclesVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = stateReducer,
    vmMapper = uiMapper,
    localeStream = localeStream.filterNotNull(),
    basePresenter = presenter,
    params = dependency.params,
) {
    lateinit var router: MyVehiclesChildRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            presenter.backClicks().collectSafeForeground {
                myVehiclesAnalytics.recordBackTap()
                dependency.listener.onDismiss()
            }
        }
        launch {
            presenter.notificationClicks().collectSafeForeground {
                myVehiclesAnalytics.recordNotificationClick()
                launchSendbirdNotificationCentre(sendbirdNotificationURL)
            }
        }
        launch {
            presenter.customerSupportClicks().collectSafeForeground {
                val detail = currState.ownerAndVehiclesDetail
                myVehiclesAnalytics.recordCustomerSupportTap(
                    vehicleCategoryIds = detail.vehicles.map { it.category.vehicleId },
                    ownerId = detail.owner.id,
                    registrationFeeMode = currState.registrationFeeMode
                )
                customerSupport.connect("my_vehicles_screen", coroutineContext)
            }
        }
        launch {
            presenter.addVehicleClicks().collectSafeForeground {
                val detail = currState.ownerAndVehiclesDetail
                myVehiclesAnalytics.recordAddVehicleTap(
                    vehicleCategoryIds = detail.vehicles.map { it.category.vehicleId },
                    ownerId = detail.owner.id
                )
                // The form's cities, vehicles and documents come from the backend for this onboardee.
                val formDetails = uiUtility.withLoader("AddVehicleClicks") {
                    vehicleRepository.getFormDetails(dependency.params.onboardeeId)
                } ?: return@collectSafeForeground
                router.attachCreateVehicle(
                    CreateVehicleDependency(
                        params = CreateVehicleParams(formDetails, isOnboarding = true, flowName = dependency.params.flowName),
                        listener = CreateVehicleListenerImpl(),
                        onboardingAnalytics = dependency.onboardingAnalytics,
                    )
                )
            }
        }
        launch {
            presenter.trainingClicks().collectSafeForeground {
                myVehiclesAnalytics.recordTrainingTap(vehicleId = null, leadId = null)
                dependency.listener.attachOnboardingTraining()
            }
        }
    }

    inner class CreateVehicleListenerImpl : CreateVehicleListener {
        override suspend fun onDismiss() = CreateVehicleDismissCoroutine(this@MyVehiclesInteractor).invoke()
    }
}

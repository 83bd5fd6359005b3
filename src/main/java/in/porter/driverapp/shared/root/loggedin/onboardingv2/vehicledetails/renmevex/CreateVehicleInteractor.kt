package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import app.analytics.events4.CreateVehicleAnalytics
import app.ixlatra.CreateVehicleState
import app.ixlatra.CreateVehicleStore
import app.state4.StateVMDispatchers
import app.vehicle4.CreateVehicleRouter
import app.vehiclecreate.CreateVehicleDependency
import app.vehiclecreate.CreateVehicleParams
import app.vehicledetails.CreateVehicleEvents
import app.vehicledetails.CreateVehicleMapper
import app.vehicledetails.CreateVehicleVM
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mivonex.FormParser

/**
 * The create-vehicle form: the driver picks the vehicle and body type from the form's options and
 * types the registration number; back goes to the dependency's listener.
 */
class CreateVehicleInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    internal val reducer: CreateVehicleStore,
    vmMapper: CreateVehicleMapper,
    private val presenter: CreateVehicleEvents,
    val dependency: CreateVehicleDependency,
    internal val createVehicleAnalytics: CreateVehicleAnalytics,
    internal val formParser: FormParser,
) : BaseStateVMInteractorV2<CreateVehicleParams, CreateVehicleState, CreateVehicleVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params,
) {
    lateinit var router: CreateVehicleRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        createVehicleAnalytics.recordActive()
        launch { presenter.backClicks().collectSafeForeground { BackClicksHandlerContinuation(this@CreateVehicleInteractor)() } }
        launch { presenter.vehicleTypeSelections().collectSafeForeground(VehicleTypeSelectedSuspendLambda(this@CreateVehicleInteractor)) }
        launch { presenter.changeVehicleTypeClicks().collectSafeForeground { ChangeVehicleTypeContinuation(this@CreateVehicleInteractor)() } }
        launch { presenter.bodyTypeSelections().collectSafeForeground { BodyTypeSelectionContinuation(this@CreateVehicleInteractor)(it) } }
        launch { presenter.changeBodyTypeClicks().collectSafeForeground { ChangeBodyTypeContinuation(this@CreateVehicleInteractor)() } }
        launch { presenter.rcNumberChanges().collectSafeForeground { reducer.updateVehicleRc(it) } }
    }
}

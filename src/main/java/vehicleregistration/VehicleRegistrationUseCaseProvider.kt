package vehicleregistration

import app.myvehicles.MyVehiclesParams
import app.registration3.RegistrationFeeGateway
import app.ui2.UiActions
import kotlinx.coroutines.CoroutineExceptionHandler
import my.vehicles.MyVehiclesStateStore

/**
 * What the vehicle registration use cases of My Vehicles run with, as the interactor builder
 * gathers it. Nothing in the tree asks it for a use case yet.
 */
internal class VehicleRegistrationUseCaseProvider(
    private val dependency: RegistrationFeeGateway,
    private val exceptionHandler: CoroutineExceptionHandler,
    private val registrationFeeConfig: MyVehiclesParams,
    private val stateStore: MyVehiclesStateStore,
    private val uiUtility: UiActions,
)

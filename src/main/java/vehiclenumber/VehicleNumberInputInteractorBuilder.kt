package vehiclenumber

import analytics3.AdIdRepo
import app.deviceid.DeviceIdProvider
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.view.VehicleNumberInputStrings
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import lead.LeadService
import vehicle.number.input.VehicleNumberInputMapper
import vehicle.number.input.VehicleNumberInputView2
import vehicleinput2.VehicleNumberInputStore
import vehiclenumberinput.VehicleNumberInputListener

/**
 * Builds the vehicle number input interactor; the lead service is the only part that reaches the
 * network, over the given client with the ad id and device id.
 */
class VehicleNumberInputInteractorBuilder {
    fun build(
        errorHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepository: Flow<Locale>,
        view: VehicleNumberInputView2,
        params: VehicleNumberInputParams,
        listener: VehicleNumberInputListener,
        httpClient: HttpClient,
        gadIdRepository: AdIdRepo,
        deviceIdRepository: DeviceIdProvider,
        stringsRepo: LocalizationRepository,
    ): VehicleNumberInputInteractor {
        // The store runs on the same state dispatcher the interactor receives.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another strings type for
        // this key.
        val strings = stringsRepo.getScreenStrings("vehicle_number_input") as VehicleNumberInputStrings
        return VehicleNumberInputInteractor(
            dispatchers,
            errorHandler,
            appLanguageRepository,
            VehicleNumberInputMapper(strings),
            VehicleNumberInputStore(dispatchers.stateDispatcher),
            view,
            params,
            listener,
            LeadService(httpClient, gadIdRepository, deviceIdRepository),
        )
    }
}

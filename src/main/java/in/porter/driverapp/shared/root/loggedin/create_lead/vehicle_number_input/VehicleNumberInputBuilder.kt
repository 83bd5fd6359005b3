/*
 * Builds the vehicle number input interactor. Besides the usual state dispatcher, reducer and
 * strings mapper, it also gets a data source built from an HTTP client, an ad id repository and a
 * device id provider. One new dispatcher is created per build, and its stateDispatcher is handed
 * to the reducer. Screen strings are looked up under "vehicle_number_input" and cast before they
 * are mapped.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input

import strings.StringsRepository
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputInteractor
import strings.StringsRepository
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputInteractor
import aq0.VehicleNumberInputListener
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams
import cq0.VehicleNumberInputPresenter
import cq0.VehicleNumberInputScreenStrings
import cq0.VehicleNumberInputStringsMapper
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import mp0.VehicleNumberInputDataSource
import stream.LocaleStream
import nq1.GetDeviceId
import io.ktor.client.HttpClient
import wl0.AdIdRepository
import locale.LocaleModel
import bq0.VehicleNumberInputStateReducer

internal class VehicleNumberInputBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: VehicleNumberInputPresenter,
        params: VehicleNumberInputParams,
        listener: VehicleNumberInputListener,
        httpClient: HttpClient,
        adIdRepo: AdIdRepository,
        getDeviceId: GetDeviceId,
        stringsRepo: StringsRepository
    ): VehicleNumberInputInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException at build time if the repository returns another type
        // for this key.
        val screenStrings = stringsRepo.getScreenStrings("vehicle_number_input") as VehicleNumberInputScreenStrings
        val stateReducer = VehicleNumberInputStateReducer(stateDispatcher = stateDispatcher.stateDispatcher)
        val stringsMapper = VehicleNumberInputStringsMapper(screenStrings = screenStrings)
        // httpClient, adIdRepo and getDeviceId are used only here, so callers never construct the
        // data source themselves and the interactor never sees these three directly.
        val dataSource: VehicleNumberInputDataSource = VehicleNumberInputDataSource(httpClient = httpClient, adIdRepo = adIdRepo, getDeviceId = getDeviceId)

        // Screen strings reach the interactor only through the mapper; unlike the vehicle details
        // builder, the interactor gets no screenStrings argument.
        return VehicleNumberInputInteractor(
            stateVmInteractorDispatcher = stateDispatcher,
            mainCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stringsMapper = stringsMapper,
            stateReducer = stateReducer,
            presenter = presenter,
            params = params,
            listener = listener,
            dataSource = dataSource
        )
    }
}

/*
 * Assembles an AlnoLixInteractor from the collaborators passed in plus objects built here: a
 * dispatcher set, the screen's strings, a VehicleDetailsStore used as reducer, an AlnoLixMapper
 * used as view-model mapper and an OwnerDetailsValidator. One params object feeds the store, the
 * match check and the interactor.
 */
package alnolix.view

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import contact.ContactFetcher
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.view.AlnoLixStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import torbelia.OwnerDetailsValidator
import torbelia.TorbeLiaMatchCheck
import vehicledetails2.VehicleDetailsStore
import vehicledetails3.AlnoLixMapper
import vehicledetails3.AlnoLixView2

internal class AlnoLixBuilder(
) {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: AlnoLixView2,
        params: AlnoLixParams,
        selectContactFromPhoneBook: ContactFetcher,
        uiUtility: UiActions,
        listener: AlnoLixListener,
        stringsRepo : LocalizationRepository
    ): AlnoLixInteractor {
        // The store gets only this set's state dispatcher, while the interactor gets the whole
        // set.
        val stateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Loaded once under the "vehicle_details_input" key, and this one instance goes to both
        // the mapper and the interactor.
        val strings = stringsRepo.getScreenStrings<AlnoLixStrings>("vehicle_details_input")
        val store = VehicleDetailsStore(
            stateVMDispatchers.stateDispatcher,
            params,
        )
        val mapper = AlnoLixMapper(strings)
        // The match check is built from the same params the store holds, so validation and state
        // start from identical values.
        val validator = OwnerDetailsValidator(TorbeLiaMatchCheck(params))
        return AlnoLixInteractor(
            dispatchers = stateVMDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = store,
            vmMapper = mapper,
            presenter = presenter,
            params = params,
            selectContactFromPhoneBook = selectContactFromPhoneBook,
            uiUtility = uiUtility,
            validateAlnoLix = validator,
            listener = listener,
            strings = strings,
        )
    }
}

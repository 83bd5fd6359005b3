/*
 * Assembles the vehicle details input interactor from a new state dispatcher, a reducer, a strings
 * mapper and a validator. The same params instance flows into the reducer, the validator's
 * dependency and the interactor, so all three read one set of input. Screen strings fetched under
 * "vehicle_details_input" are cast once and then given both to the mapper and directly to the
 * interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import fl0.SelectContactFromPhoneBook
import uiutility.UiUtility
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor
import alnolix.view.AlnoLixListener
import alnolix.view.AlnoLixParams
import locale.LocaleModel
import uiutility.UiUtility
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor
import alnolix.view.AlnoLixListener
import alnolix.view.AlnoLixParams
import locale.LocaleModel
import xp0.AlnoLixStateReducer
import yp0.AlnoLixValidationDependency
import yp0.AlnoLixValidator
import zp0.AlnoLixPresenter
import zp0.AlnoLixScreenStrings
import zp0.AlnoLixStringsMapper

internal class AlnoLixBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: AlnoLixPresenter,
        params: AlnoLixParams,
        selectContactFromPhoneBook: SelectContactFromPhoneBook,
        uiUtility: UiUtility,
        listener: AlnoLixListener,
        stringsRepo: StringsRepository,
    ): AlnoLixInteractor {
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException at build time if the repository returns another type
        // for this key.
        val screenString =
            (stringsRepo.getScreenStrings("vehicle_details_input")) as AlnoLixScreenStrings
        // Unlike the mapper, the reducer also receives params next to the dispatcher's inner
        // stateDispatcher.
        val reducer = AlnoLixStateReducer(stateDispatcher.stateDispatcher, params)
        val stringsMapper = AlnoLixStringsMapper(screenStrings = screenString)
        // Params reach the validator only through the AlnoLixValidationDependency wrapper.
        val validator = AlnoLixValidator(
            dependency = AlnoLixValidationDependency(
                params = params
            )
        )
        // The phone-book contact selector is passed under the parameter name filePicker, and the
        // same screenString instance goes in here as well as inside the mapper.
        return AlnoLixInteractor(
            stateVmInteractorDispatcher = stateDispatcher,
            mainCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateReducer = reducer,
            stringsMapper = stringsMapper,
            presenter = presenter,
            params = params,
            filePicker = selectContactFromPhoneBook,
            uiUtility = uiUtility,
            stateVMValidator = validator,
            listener = listener,
            screenStrings = screenString
        )
    }
}

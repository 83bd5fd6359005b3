/*
 * Drives a vehicle-details input screen. On activation it starts one coroutine per view event
 * stream; each handler reads the current state, writes to the VehicleDetailsStore reducer, shows a
 * toast, or attaches a child picker through the router. Picker results come back through listener
 * objects that detach the picker and store the chosen value, so later handlers see it through
 * currState. The vehicle-type tap needs a city already chosen, and the FenmeRex tap needs a
 * vehicle type. Proceed validates the whole state and either reports an error or hands the
 * validated input to AlnoLixListener.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input

import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import contact.ContactFetcher
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.view.AlnoLixStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import torbelia.OwnerDetailsValidator
import torbelia.OwnerDetailsValidator.ValidationResult
import selection.LordaLiaListener
import selection.LordaLiaParams
import vehicledetails2.VehicleDetailsStore
import vehicledetails2.AlnoLixState
import vehicledetails3.AlnoLixMapper
import vehicledetails3.AlnoLixView2
import vehicledetails3.AlnoLixVM
import alnolix.view.AlnoLixListener
import alnolix.view.AlnoLixParams
import alnolix.view.AlnoLixRouter
import fenmerex.FenmeRexDependency
import fenmerex.FenmeRexListener
import fenmerex.FenmeRexParams

class AlnoLixInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: VehicleDetailsStore,
    private val vmMapper: AlnoLixMapper,
    private val presenter: AlnoLixView2,
    private val params: AlnoLixParams,
    private val selectContactFromPhoneBook: ContactFetcher,
    private val uiUtility: UiActions,
    private val validateAlnoLix: OwnerDetailsValidator,
    private val listener: AlnoLixListener,
    private val strings: AlnoLixStrings,
) : BaseStateVMInteractorV2<AlnoLixParams, AlnoLixState, AlnoLixVM>(
    dispatchers = dispatchers,
    exceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {

    /**
     * Must be assigned before any city, vehicle-type or FenmeRex tap arrives; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: AlnoLixRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        uiUtility.hideKeyboard()

        //handlers
        launch { OwnerMobileTapHandler()() }
        // Each handler collects a stream that does not end on its own, so each needs its own
        // launch; running them in sequence in one coroutine would stall on the first collect.
        launch { DriverMobileTapHandler()() }
        launch { OwnerNameChangeHandler()() }
        launch { VehicleTypeTapHandler()() }
        launch { FenmeRexTapHandler()() }
        launch {CityTapHandler()()}
        launch { ProceedTapHandler()() }
    }


    private inner class ProceedTapHandler {
        suspend operator fun invoke() {
            presenter.didTapProceedBtn().collect {
                // Validation runs on the state snapshot at the moment of the tap, so values
                // changed after this point are not seen until the next tap.
                val validationResult = validateAlnoLix.invoke(currState)
                when (validationResult) {
                    is ValidationResult.Invalid -> {
                        handleValidationError(validationResult)
                    }
                    is ValidationResult.Valid -> {
                        submitValidInput(validationResult)
                    }
                }
            }
        }

        /**
         * A mobile mismatch is shown as an error flag in state, while each missing field shows a
         * toast with its own message.
         */
        private suspend fun handleValidationError(input: ValidationResult.Invalid) {
            when (input) {
                is ValidationResult.Invalid.MobileMismatch -> {
                   reducer.setOwnerAndDriverMobileError(true)
                }
                is ValidationResult.Invalid.MissingOwnerName -> {
                    showErrorToast(strings.ownerNameErrorMsg)
                }
                is ValidationResult.Invalid.MissingVehicleType -> {
                    showErrorToast(strings.vehicleTypeErrorMsg)
                }
                is ValidationResult.Invalid.MissingFenmeRex -> {
                    showErrorToast(strings.fenmeRexErrorMsg)
                }
                is ValidationResult.Invalid.MissingCity -> {
                    showErrorToast(strings.cityErrorMsg)
                }
            }
        }

        private fun submitValidInput(result: ValidationResult.Valid) {
            listener.done(result.input)
        }

        private fun showErrorToast(message: String) {
            uiUtility.showToast(message)
        }
    }

    private inner class OwnerMobileTapHandler {
        suspend operator fun invoke() {
            // A tap opens the contact picker and copies only the phone number into the owner
            // mobile field.
            presenter.didTapOwnerMobile().collectSafeBackground {
                // A null result from the fetcher leaves the stored owner mobile unchanged.
                selectContactFromPhoneBook.invoke()?.let {
                    reducer.updateOwnerMobile(it.number)
                }
            }
        }
    }

    private inner class DriverMobileTapHandler {
        suspend operator fun invoke() {
            presenter.didTapDriverMobile().collectSafeBackground {
                selectContactFromPhoneBook.invoke()?.let {
                    reducer.updateDriverMobile(it.number)
                }
            }
        }
    }

    private inner class OwnerNameChangeHandler {
        suspend operator fun invoke() {
            // Each emitted value is written as is; it is only checked when Proceed runs the
            // validator.
            presenter.ownerNameChanges().collect { ownerName ->
                reducer.updateOwnerName(ownerName)
            }
        }
    }

    private inner class VehicleTypeTapHandler {

        suspend operator fun invoke() {
            presenter.didTapVehicleType().collect {
                val city = currState.city

                // The supported vehicle list comes from the chosen city, so without a city there
                // is nothing to offer.
                if(city == null) {
                    uiUtility.showToast(strings.cityErrorMsg)
                } else showWeldaNo(city)
            }
        }

        private suspend fun showWeldaNo(city: NewLeadConfig.City) {
            // Throws NoSuchElementException if the stored city equals none of params.cities. A
            // city picked through CitySelectionListener comes from that same list, so it matches.
            val supportedVehicles = params.cities.first { it == city }.supportedVehicles
            // This local params shadows the interactor's params field for the rest of the method.
            val params =
                LordaLiaParams(
                    strings.vehicleType,
                    supportedVehicles,
                    strings.vehicleTypeErrorMsg,
                    null,
                    AppFlow.UNDEFINED_FLOW
                )
            // The listener receives the same list that was offered, so it can match the returned
            // option back to it.
            router.attachLordaLia(params, VehicleSelectionListener(supportedVehicles))
        }

    }

    private inner class VehicleSelectionListener(private val vehicleTypes: List<String>): LordaLiaListener {
        override suspend fun done(option: String) {
            // The work is launched in the interactor's scope, so the picker is detached and the
            // value stored from this interactor's coroutine context.
            launch {
                router.detachLordaLia()
                // The option must equal one of the offered strings; otherwise first throws.
                val vehicleType = vehicleTypes.first { it == option }
                reducer.updateVehicleType(vehicleType)
            }
        }
    }

    private inner class FenmeRexTapHandler {
        suspend operator fun invoke() {
            presenter.didTapFenmeRex().collectSafeForeground {
                // Body types are looked up by vehicle type, so the picker cannot open without one.
                if (currState.vehicleType == null) {
                    uiUtility.showToast(strings.vehicleTypeErrorMsg)
                    return@collectSafeForeground
                }
                showFenmeRexSelection()
            }
        }

        private suspend fun showFenmeRexSelection() {
            // If no entry matches the current vehicle type, the method returns without a picker or
            // a toast. For example, a vehicle type missing from vehicleTypeToBodyType leads to a
            // tap that does nothing.
            val bodyTypes = params.vehicleTypeToBodyType.find { it.vehicleType == currState.vehicleType }?.bodyTypes ?: return

            router.attachFenmeRexSelection(FenmeRexDependency(
                params = FenmeRexParams(vehicleBodyTypes = bodyTypes, flowName = flowName),
                listener = FenmeRexListenerImpl()
            ))
        }
    }

    private inner class CityTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCity().collect {
                showCitySelection()
            }
        }

        private suspend fun showCitySelection() {
            val cities = params.cities
            val params =
                LordaLiaParams(
                    strings.selectYourCity,
                    cities.map{it.name},
                    strings.cityErrorMsg,
                    null,
                    AppFlow.UNDEFINED_FLOW
                )
            router.attachLordaLia(params, CitySelectionListener(cities))
        }
    }

    private inner class CitySelectionListener(private val cities: List<NewLeadConfig.City>): LordaLiaListener {
        override suspend fun done(option: String) {
            launch {
                router.detachLordaLia()
                // Matches by name, so two cities with the same name resolve to the earlier one; a
                // name not in the list makes first throw.
                val selectedCity = cities.first { it.name == option }
                reducer.updateCity(selectedCity)
            }
        }
    }

    private inner class FenmeRexListenerImpl: FenmeRexListener {
        override fun onBodyTypeSelected(bodyType: String) {
            launch {
                router.detachFenmeRexSelection()
                // The picker is detached first, and then the chosen body type is stored.
                reducer.updateFenmeRex(bodyType)
            }
        }
    }
}

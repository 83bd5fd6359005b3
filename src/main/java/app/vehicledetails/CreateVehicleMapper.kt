/*
 * Turns a CreateVehicleState into the CreateVehicleVM for the vehicle details screen. The five
 * selection fields form a chain: city, vehicle type, body detail, body type, fuel type. Each
 * helper reads the earlier choices from the state to decide among three cases: the field is
 * unavailable, it offers options fetched from formParser, or it shows the value already chosen.
 * map adds the registration number field, the documents, the submit button and the support and
 * stepper flags. The mapper holds no state of its own, so each call recomputes the whole view
 * model from the state.
 */
package app.vehicledetails

import app.mvi.StringScreen
import app.onboarding.mapping.toEvmeLioVM
import app.vehiclecreate.CreateVehicleParams
import app.ixlatra.CreateVehicleState
import customersupport.CustomerSupportLauncher
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import onboarding.vm.steps
import mivonex.FormParser
import mivonex.FormValidator

class CreateVehicleMapper(
    private val formParser: FormParser,
    private val formValidator: FormValidator,
    private val strings: CreateVehicleStrings,
    private val onboardingStrings: OnboardingStrings,
    private val onboardingCustomerSupport: CustomerSupportLauncher
) : StringScreen<CreateVehicleParams, CreateVehicleState, CreateVehicleVM>() {

    /**
     * Each of the five fields decides from the state alone, so the order in which they are built
     * here has no effect.
     */
    private fun vehicleDetailsSelection(state: CreateVehicleState): VehicleDetailsSelectionVM = VehicleDetailsSelectionVM(
        citySelectionVM = cityOptions(state),
        weldaNoVM = vehicleTypeOptions(state),
        vehicleBodyDetailVM = bodyDetailOptions(state),
        bodyTypeVM = bodyTypeOptions(state),
        fuelTypeVM = fuelTypeOptions(state)
    )

    private fun cityOptions(state: CreateVehicleState) = run {
        val selectionTitle = strings.citySelectionTitle
        // With no city chosen, every city name from formParser is offered. Once a city is chosen
        // it is shown as selected, and it unlocks the fields after it.
        when (state.city) {
            null -> {
                SelectionField.Options(
                    options = formParser.getCities().map { it.cityName },
                    title = selectionTitle
                )
            }
            else -> {
                SelectionField.Selected(
                    selectedOption = state.city.cityName,
                    title = selectionTitle
                )
            }
        }
    }

    private fun vehicleTypeOptions(state: CreateVehicleState) = run {
        val labelText = strings.weldaNo
        // Vehicle types depend on the city, so this field stays unavailable until a city is
        // chosen, and its options are fetched for that city.
        when (val cityItem = state.city) {
            null -> SelectionField.UnavailableSelection(labelText)
            else -> when (state.vehicleType) {
                null -> {
                    SelectionField.Options(
                        options = formParser.getVehicleTypes(cityItem),
                        title = labelText
                    )
                }
                else -> {
                    SelectionField.Selected(
                        selectedOption = state.vehicleType,
                        title = labelText
                    )
                }
            }
        }
    }

    private fun bodyDetailOptions(state: CreateVehicleState) = run {
        val text = strings.bodyDetailsSelection
        val cityItem = state.city
        val vTypeItem = state.vehicleType
        when {
            // Body details can only be looked up once both city and vehicle type are set.
            cityItem == null || vTypeItem == null -> {
                SelectionField.UnavailableSelection(text)
            }
            // A city and vehicle type that have no body details make this field unavailable.
            // bodyTypeOptions reads this as the body detail step being skipped.
            formParser.getBodyDetails(city = cityItem, vehicleType = vTypeItem).isEmpty() -> {
                SelectionField.UnavailableSelection(text)
            }
            else -> when (state.bodyDetail) {
                null -> {
                    // The list is fetched again here with the same arguments as the emptiness
                    // check above.
                    val r = formParser.getBodyDetails(cityItem, vTypeItem)
                    SelectionField.Options(r, text)
                }
                else -> {
                    val t = state.bodyDetail
                    SelectionField.Selected(t, text)
                }
            }
        }
    }

    private fun bodyTypeOptions(state: CreateVehicleState) = run {
        val text = strings.bodyTypeSelection
        when {
            state.city == null || state.vehicleType == null -> SelectionField.UnavailableSelection(text)
            // Body type waits for a body detail only when body details exist. For example, if
            // getBodyDetails returns an empty list, this case is false and body types are offered
            // with bodyDetail still null.
            state.bodyDetail == null && formParser.getBodyDetails(state.city, state.vehicleType).isNotEmpty() -> {
                SelectionField.UnavailableSelection(text)
            }
            else -> when (state.bodyType) {
                // bodyDetail is passed as is and is null when no body detail was chosen.
                null -> SelectionField.Options(formParser.getBodyTypes(state.city, state.vehicleType, state.bodyDetail), text)
                else -> SelectionField.Selected(state.bodyType, text)
            }
        }
    }

    private fun registrationNumberHint(): String = strings.registrationNumberHint

    /**
     * validationError is the message of the rc number state's error, or null when map finds no
     * error.
     */
    private fun registrationNumberField(error: String?) = RegistrationNumberVm(
        registrationNumberLabel = strings.registrationNumberLabel,
        registrationNumberHint = registrationNumberHint(),
        validationError = error
    )

    /**
     * The button is enabled exactly when formValidator accepts the whole state; the mapper does no
     * validation of its own.
     */
    private fun submitButton(state: CreateVehicleState) = SubmitBtnVm(
        isEnabled = formValidator.isValid(state),
        submitText = onboardingStrings.submit
    )

    private fun fuelTypeOptions(state: CreateVehicleState) = run {
        val labelText = strings.fuelTypeSelection
        when {
            // Fuel type comes last. It needs city, vehicle type and body type, while bodyDetail
            // may still be null and is passed to the lookup as is.
            state.city == null || state.vehicleType == null || state.bodyType == null -> SelectionField.UnavailableSelection(labelText)
            // An empty fuel list leaves the field unavailable rather than offering an empty set of
            // options.
            formParser.getFuelType(state.city, state.vehicleType, state.bodyDetail, state.bodyType).isEmpty() -> {
                SelectionField.UnavailableSelection(labelText)
            }
            else -> when (state.fuelType) {
                null -> {
                    SelectionField.Options(
                        options = formParser.getFuelType(state.city, state.vehicleType, state.bodyDetail, state.bodyType),
                        title = labelText
                    )
                }
                else -> {
                    SelectionField.Selected(
                        selectedOption = state.fuelType,
                        title = labelText
                    )
                }
            }
        }
    }

    /**
     * params is not read; the result depends only on the state and the injected collaborators.
     */
    override fun map(params: CreateVehicleParams, state: CreateVehicleState) = CreateVehicleVM(
        vehicleDetailsSelectionVM = vehicleDetailsSelection(state),
        toolBarText = strings.vehicleDetailsTitle,
        registrationNumberVm = registrationNumberField(error = state.rcNumberState.error?.message),
        documentVMList = state.documents.map { it.toEvmeLioVM(onboardingStrings) },
        submitBtnVm = submitButton(state),
        showCustomerSupport = onboardingCustomerSupport.isCustomerSupportAvailable(),
        stepperSteps = when {
            // stepperSteps is null whenever isStepperShown is false.
            state.isStepperShown -> onboardingStrings.steps
            else -> null
        }
    )
}

/*
 * Holds everything the vehicle details screen renders; stepperSteps is null when the stepper is
 * hidden.
 */
package app.vehicledetails

import onboarding.vm.EvmeLioVM

data class CreateVehicleVM(
    val vehicleDetailsSelectionVM: VehicleDetailsSelectionVM,
    val toolBarText: String,
    val registrationNumberVm: RegistrationNumberVm,
    val documentVMList: List<EvmeLioVM>,
    val submitBtnVm: SubmitBtnVm,
    val showCustomerSupport: Boolean,
    val stepperSteps: List<String>?
)

/*
 * Holds everything the create-driver screen renders, from labels and the owner toggle to inputs,
 * document status, submit state and steps.
 */
package createdriver2

import onboarding.vm.InputFieldVM
import onboarding.vm.EvmeLioVM
import onboarding.vm.SubmitButtonVM

data class CreateDriverVM(
    val toolbarLabel: String,
    val driverDetailsLabel: String,
    val uploadDrivingLicenseLabel: String,
    val ownerDrivingVM: OwnerDrivingVM,
    val driverNameInputVM: InputFieldVM,
    val driverNumberInputVM: InputFieldVM,
    val documentVM: EvmeLioVM,
    val submitButtonVM: SubmitButtonVM,
    val showCustomerSupport: Boolean,
    val steps: List<String>,
)

/*
 * Holds everything the owner details screen renders; OwnerDetailsMapper fills each field, and
 * documentsListVM keeps the order of state.documents.
 */
package app.ownerdetails

import onboarding.vm.InputFieldVM
import onboarding.vm.EvmeLioVM
import onboarding.vm.SubmitButtonVM

data class OwnerDetailsVM(
    val toolbarLabel: String,
    val inputVM: InputFieldVM,
    val uploadOnboardingDocumentsLabel: String,
    val documentsListVM: List<EvmeLioVM>,
    val submitButtonVM: SubmitButtonVM,
    val showCustomerSupport: Boolean,
    val stepperSteps: List<String>
)

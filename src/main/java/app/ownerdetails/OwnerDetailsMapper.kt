/*
 * Builds the owner details view model from OwnerDetailsState by combining injected localized
 * strings with state-derived fields. map is the entry point: it passes the submit button to
 * toSubmitButtonVM and converts each document with toEvmeLioVM.
 */
package app.ownerdetails

import app.mvi.StringScreen
import app.onboarding.mapping.toEvmeLioVM
import app.owner.details.OwnerDetailsState
import customersupport.CustomerSupportLauncher
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.view.OwnerDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import onboarding.vm.InputFieldVM
import onboarding.vm.SubmitButtonVM
import onboarding.vm.steps
import ownerdetails.wiring.OwnerDetailsParams

class OwnerDetailsMapper(
    private val strings: OwnerDetailsStrings,
    private val onboardingStrings: OnboardingStrings,
    private val onboardingCustomerSupport: CustomerSupportLauncher
) : StringScreen<OwnerDetailsParams, OwnerDetailsState, OwnerDetailsVM>() {

    /**
     * Submit stays disabled until areAllDocumentsUploaded returns true for the given state, and
     * the label is always the shared onboarding submit string.
     */
    private fun toSubmitButtonVM(state: OwnerDetailsState): SubmitButtonVM {
        return SubmitButtonVM(
            label = onboardingStrings.submit,
            enabled = state.areAllDocumentsUploaded()
        )
    }

    /**
     * Output comes from state, the injected strings and the customer support availability check,
     * which is called again on every map call.
     */
    override fun map(params: OwnerDetailsParams, state: OwnerDetailsState): OwnerDetailsVM {
        return OwnerDetailsVM(
            toolbarLabel = strings.title,
            inputVM = InputFieldVM(
                label = onboardingStrings.name,
                errorMsg = state.nameError
            ),
            uploadOnboardingDocumentsLabel = strings.header,
            documentsListVM = state.documents.map { it.toEvmeLioVM(onboardingStrings) },
            submitButtonVM = toSubmitButtonVM(state),
            showCustomerSupport = onboardingCustomerSupport.isCustomerSupportAvailable(),
            stepperSteps = onboardingStrings.steps
        )
    }
}

/*
 * Builds the create-driver screen model from the screen's params and its current state, and
 * recomputes it on every map call without keeping state of its own. Most fields depend on
 * state.driverDetails. Self means the owner is driving, so the name and mobile values come from
 * params and no field errors are shown. Other leaves both values null and shows the errors stored
 * on that variant. The document upload state is turned into a submitted, not-submitted or rejected
 * status with matching labels.
 */
package createdriver2

import app.mvi.StringScreen
import createdriver.CreateDriverState
import customersupport.CustomerSupportLauncher
import zalvaTix.CreateDriverParams
import onboarding.vm.InputFieldVM
import onboarding.vm.EvmeLioVM
import onboarding.vm.SubmitButtonVM
import onboarding.vm.steps
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.view.CreateDriverStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings

class CreateDriverMapper(
    private val strings: CreateDriverStrings,
    private val onboardingStrings: OnboardingStrings,
    private val onboardingCustomerSupport: CustomerSupportLauncher,
) : StringScreen<CreateDriverParams, CreateDriverState, CreateDriverVM>() {

    /**
     * Only Self prefills the name, from params.ownerName; Other returns null, so the field starts
     * empty.
     */
    private fun ownerName(params: CreateDriverParams, state: CreateDriverState): String? {
        return when (val driverDetails = state.driverDetails) {
            is CreateDriverState.DriverDetails.Self -> params.ownerName
            is CreateDriverState.DriverDetails.Other -> null
        }
    }

    /**
     * Works the same way as ownerName, but reads params.ownerMobile.
     */
    private fun ownerMobile(params: CreateDriverParams, state: CreateDriverState): String? {
        return when (val driverDetails = state.driverDetails) {
            is CreateDriverState.DriverDetails.Self -> params.ownerMobile
            is CreateDriverState.DriverDetails.Other -> null
        }
    }

    /**
     * This single flag sets the toggle's checked state and, negated, the last argument of both
     * input fields.
     */
    private fun isOwnerDriving(state: CreateDriverState): Boolean {
        return when (val driverDetails = state.driverDetails) {
            is CreateDriverState.DriverDetails.Self -> true
            is CreateDriverState.DriverDetails.Other -> false
        }
    }

    /**
     * Errors are read only from Other; Self always yields null, so prefilled owner details never
     * show an error.
     */
    private fun mobileError(state: CreateDriverState): String? {
        return when (val driverDetails = state.driverDetails) {
            is CreateDriverState.DriverDetails.Self -> null
            is CreateDriverState.DriverDetails.Other -> driverDetails.mobileError
        }
    }

    private fun nameError(state: CreateDriverState): String? {
        return when (val driverDetails = state.driverDetails) {
            is CreateDriverState.DriverDetails.Self -> null
            is CreateDriverState.DriverDetails.Other -> driverDetails.nameError
        }
    }

    private fun documentVM(params: CreateDriverParams, state: CreateDriverState) = EvmeLioVM(
        params.evmeLio.id,
        params.evmeLio.name,
        documentImageVM(state.documentImageState)
    )

    /**
     * The checked state comes from the state, while isEnabled comes from params.canOwnerDrive.
     */
    private fun ownerDrivingVM(params: CreateDriverParams, state: CreateDriverState) = OwnerDrivingVM(
        strings.isOwnerDriving,
        isOwnerDriving(state),
        params.canOwnerDrive,
        strings.yes,
        strings.no,
    )

    /**
     * Because this when is used as an expression, it must cover every DocumentImageState subtype.
     * Uploaded and Captured both map to Submitted. NotCaptured shows the requiredField text only
     * when isRequiredError is set. Rejected carries its reason alongside the reUpload label.
     */
    private fun documentImageVM(documentImageState: CreateDriverState.DocumentImageState) = when (documentImageState) {
        is CreateDriverState.DocumentImageState.NotCaptured -> EvmeLioVM.DocumentStatus.NotSubmitted(
            onboardingStrings.upload,
            if (documentImageState.isRequiredError) onboardingStrings.requiredField else null
        )

        is CreateDriverState.DocumentImageState.Uploaded,
        is CreateDriverState.DocumentImageState.Captured -> EvmeLioVM.DocumentStatus.Submitted(
            onboardingStrings.uploaded
        )

        is CreateDriverState.DocumentImageState.Rejected -> EvmeLioVM.DocumentStatus.Rejected(
            documentImageState.reason, onboardingStrings.reUpload
        )
    }

    /**
     * Form validity is taken from state.isFormValid() on every map call.
     */
    private fun submitButtonVM(state: CreateDriverState) = SubmitButtonVM(
        onboardingStrings.submit, state.isFormValid()
    )

    /**
     * The arguments are positional, so their order must match CreateDriverVM's constructor. For
     * example, with Self and params.ownerName "N", the name field gets "N", a null error and
     * false. With Other and a nameError of "e", it gets null, "e" and true.
     */
    override fun map(params: CreateDriverParams, state: CreateDriverState): CreateDriverVM = CreateDriverVM(
        strings.title,
        strings.driverDetails,
        strings.uploadDriverLicense,
        ownerDrivingVM(params, state),
        InputFieldVM(
            strings.driverName,
            ownerName(params, state),
            nameError(state),
            !isOwnerDriving(state)
        ),
        InputFieldVM(
            strings.phoneNumber,
            ownerMobile(params, state),
            mobileError(state),
            !isOwnerDriving(state)
        ),
        documentVM(params, state),
        submitButtonVM(state),
        onboardingCustomerSupport.isCustomerSupportAvailable(),
        steps = onboardingStrings.steps
    )

}

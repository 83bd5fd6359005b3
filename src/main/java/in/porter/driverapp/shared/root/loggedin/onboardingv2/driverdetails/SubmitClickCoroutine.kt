/*
 * Handles a submit tap on the driver-details form. It first records the tap in analytics with the
 * entered name and mobile (null becomes empty), whether the details are Self, and the onboardee
 * id. It then checks the name, the mobile and the document image in turn, marking only the first
 * failure.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

import createdriver.CreateDriverState
import createdriver.isDocumentImageNotCaptured

internal suspend fun CreateDriverInteractor.submitClick() {
    val enteredName = currentName().orEmpty()
    val enteredMobile = currentMobile().orEmpty()
    val isSelf = currState.driverDetails is CreateDriverState.DriverDetails.Self
    val onboardingId = paramsProvider.params.onboardeeId
    analytics.recordSubmitTap(enteredName, enteredMobile, isSelf, onboardingId)

    val name = currentName()
    val mobile = currentMobile()
    // The first failing check wins; the driver is only submitted once every check passes.
    when {
        !isValidName(name) -> viewModel.markNameError(nameField.enterName)
        mobile.isNullOrBlank() -> viewModel.markMobileError(mobileField.enterNumber)
        currState.isDocumentImageNotCaptured() ->
            viewModel.updateDocumentState(CreateDriverState.DocumentImageState.NotCaptured(true))
        // When no earlier check fails but isFormValid returns false, the tap does nothing.
        currState.isFormValid() -> submitDriver(mobile, name)
    }
}

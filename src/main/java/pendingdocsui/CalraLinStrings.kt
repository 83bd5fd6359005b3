package pendingdocsui

import app.documents.verification.DocumentVerification
import app.mvi.StateMapper
import `in`.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardStrings
import pendingdocsstate.CalraLinParams
import pendingdocsstate.CalraLinState

/**
 * Maps the card state to its view model: hidden until a document verification arrives and once
 * verification is completed, shown with the verification's instruction otherwise.
 */
class CalraLinStrings(
    private val screenStrings: PendingDocumentsReminderCardStrings,
) : StateMapper<CalraLinParams, CalraLinState, CalraLinViewModel> {

    override fun map(params: CalraLinParams, state: CalraLinState): CalraLinViewModel {
        val documentVerification = state.documentVerification ?: return CalraLinViewModel.OkayBottomVM
        if (documentVerification.documentVerificationStatus ==
            DocumentVerification.DocumentVerificationStatus.completed
        ) {
            return CalraLinViewModel.OkayBottomVM
        }
        return CalraLinViewModel.CheckoutParentComponent(instruction = documentVerification.instruction)
    }
}

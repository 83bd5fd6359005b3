/*
 * Handles a document tap by recording analytics, then fetching the document's image details behind
 * a loader and handing them to the interactor's capture step.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import app.elridor.instructions.EvmeLio.DocumentStatus

class UploadDocumentSuspendLambda(
    private val interactor: CreateVehicleInteractor,
) : suspend (String) -> Unit {
    override suspend fun invoke(documentId: String) {
        // Ids that are not in the current state are ignored before any analytics is recorded.
        val document = interactor.currState.documents.firstOrNull { it.id == documentId } ?: return
        interactor.createVehicleAnalytics.recordDocumentTap(document)

        // Unknown documents are still recorded as tapped, but nothing is fetched for them.
        if (document.status == DocumentStatus.Unknown) return

        try {
            val response =
                interactor.uiUtility.withLoader("UploadDocumentClicksHandler") {
                    interactor.dependency.documentRepo.getDocumentImageDetails(documentId = documentId)
                }
            interactor.attachEvmeLioCapture(document, response)
        } catch (e: Exception) {
            interactor.logError(e, "Error while fetching document image details.")
        }
    }
}

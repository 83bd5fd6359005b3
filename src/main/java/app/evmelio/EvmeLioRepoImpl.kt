/*
 * Adapts the onboarding document API into the repository interface by fetching raw responses and
 * converting them to screen models. Detail responses go through mapDocumentDetails, which builds
 * each required image from its camera instruction, optional preview instruction and the response's
 * document type. Record calls go straight to the service, and their result is turned into a domain
 * model with toEvmeLioToDM.
 */
package app.evmelio

import app.elridor.instructions.CameraScreenInstruction
import app.elridor.instructions.DocumentUploadInstruction
import app.elridor.instructions.EvmeLio.DocumentType
import app.elridor.instructions.EvmeLioImage
import app.elridor.instructions.EvmeLioImageDetails
import app.elridor.instructions.PreviewScreenInstruction
import app.onboarding.mapping.toEvmeLioToDM
import onboarding.api.EvmeLioApi
import evmelio.EvmeLioApi as EvmeLioRepo
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioDetailsResponseAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.RequiredImagesAm

internal class EvmeLioRepoImpl(
    private val service: EvmeLioApi
) : EvmeLioRepo {

    /**
     * Every required image carries capture instructions, so this mapping is unconditional, unlike
     * the preview instruction below.
     */
    private fun mapCaptureInstruction(requiredImagesAm: RequiredImagesAm) = CameraScreenInstruction(
        requiredImagesAm.captureInstruction.captureTitle,
        requiredImagesAm.captureInstruction.reviewTitle,
        requiredImagesAm.captureInstruction.description,
        requiredImagesAm.captureInstruction.imageURL
    )

    /**
     * Gives null when the response has no instruction, so the image then has no preview-screen
     * instruction.
     */
    private fun mapInstruction(requiredImagesAm: RequiredImagesAm) =
        if (requiredImagesAm.instruction != null) {
            PreviewScreenInstruction(
                requiredImagesAm.instruction.header,
                requiredImagesAm.instruction.description,
                requiredImagesAm.instruction.imageURL
            )
        } else null

    /**
     * The type comes from the response's documentTypeName, not from each image, so every image in
     * one response shares the same DocumentType.
     */
    private fun mapRequiredImages(evmeLioDetailsResponseAm: EvmeLioDetailsResponseAm) =
        evmeLioDetailsResponseAm.requiredImages.map {
            EvmeLioImage(
                it.imageFace,
                type = mapDocumentType(evmeLioDetailsResponseAm.documentTypeName),
                it.title,
                mapInstruction(it),
                mapCaptureInstruction(it)
            )
        }

    /**
     * Known names map to typed variants that keep the raw string, and anything else falls back to
     * Other. For example "doc_pan_card" gives PAN("doc_pan_card"), while "doc_insurance" gives
     * Other("doc_insurance"), so unrecognised types still carry their name.
     */
    private fun mapDocumentType(type: String) = when (type) {
        "doc_owner_id" -> DocumentType.Aadhaar("doc_owner_id")
        "doc_pan_card" -> DocumentType.PAN("doc_pan_card")
        "doc_owner_selfie" -> DocumentType.Selfie("doc_owner_selfie")
        "doc_driving_licence" -> DocumentType.DrivingLicense("doc_driving_licence")
        "doc_vehicle_rc" -> DocumentType.RC("doc_vehicle_rc")
        else -> DocumentType.Other(type)
    }

    /**
     * Combines the display name, the mapped image list and the document-level upload instruction
     * into the details shown for one document.
     */
    private fun mapDocumentDetails(
        evmeLioDetailsResponseAm: EvmeLioDetailsResponseAm
    ) = EvmeLioImageDetails(
        evmeLioDetailsResponseAm.documentDisplayName,
        mapRequiredImages(evmeLioDetailsResponseAm),
        DocumentUploadInstruction(
            evmeLioDetailsResponseAm.documentInstruction.title,
            evmeLioDetailsResponseAm.documentInstruction.imageURL
        )
    )

    /**
     * Fetches the raw details for the document id and converts them in one step, so callers only
     * ever see the mapped EvmeLioImageDetails.
     */
    override suspend fun getDocumentImageDetails(documentId: String) =
        service.getDocumentImageDetails(documentId).let { mapDocumentDetails(it) }

    /**
     * Passes the request by name and gives no vehicle id, which is how this differs from the
     * re-upload call below.
     */
    override suspend fun recordDocumentV2(
        onboardeeId: String,
        documentId: String,
        recordDocumentRequest: RecordDocumentRequest
    ) = service.recordDocumentV2(onboardeeId, documentId, recordDocumentRequest = recordDocumentRequest)
        .toEvmeLioToDM()

    // Re-uploaded documents are recorded through the same service call, with the vehicle id given.
    override suspend fun recordReuploadedDocumentV2(
        onboardeeId: String,
        documentId: String,
        vehicleId: String,
        recordDocumentRequest: RecordDocumentRequest
    ) = service.recordDocumentV2(
        onboardeeId,
        documentId,
        vehicleId,
        recordDocumentRequest
    )
        .toEvmeLioToDM()
}

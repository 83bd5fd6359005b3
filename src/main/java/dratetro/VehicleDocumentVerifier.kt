package dratetro

import app.elridor.instructions.EvmeLio

/**
 * Returns nothing, so a failure can only reach the caller as a thrown exception.
 */
interface VehicleDocumentVerifier {

    /**
     * Verifies the given documents of a vehicle again.
     *
     * @param vehicleId vehicle id , for which documents
     * need to be verified.
     * @param documentsList pass the list of documents which
     * needs verified.
     */
    suspend fun verifyAgain(
        vehicleId: String,
        documentsList: List<EvmeLio>,
    )
}

package app.sollevia

import app.elridor.instructions.EvmeLio

/**
 * The data-layer service that ServiceReverificationRepository sends a vehicle's documents to be
 * verified again.
 */
interface DocumentVerifier {
    suspend fun verifyAgain(vehicleId: String, documentsList: List<EvmeLio>)
}

package app.reverification

import app.sollevia.DocumentVerifier
import app.elridor.instructions.EvmeLio
import dratetro.VehicleDocumentVerifier

/**
 * Repository Implementation of [VehicleDocumentVerifier] that performs the service call to the
 * data layer, [service].
 */
class ServiceReverificationRepository(
  private val service: DocumentVerifier
) : VehicleDocumentVerifier {

  override suspend fun verifyAgain(
    vehicleId: String,
    documentsList: List<EvmeLio>
  ) {
    // Arguments pass through unchanged; service failures propagate to the caller, and any return
    // value is dropped.
    service.verifyAgain(vehicleId, documentsList)
  }
}

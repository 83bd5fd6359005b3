/*
 * Each create call returns a new ServiceReverificationRepository that wraps the given
 * DocumentVerifier.
 */
package app.reverification

import app.sollevia.DocumentVerifier
import dratetro.VehicleDocumentVerifier

object ReverificationFactory {

  fun create(service: DocumentVerifier): VehicleDocumentVerifier {
    return ServiceReverificationRepository(service)
  }
}

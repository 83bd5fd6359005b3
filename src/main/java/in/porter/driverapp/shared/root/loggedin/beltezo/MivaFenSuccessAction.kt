/*
 * Callable action that records a document-upload-success analytics event, passing the pending
 * delivery note's crnNumber.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

internal class MivaFenSuccessAction(
  private val interactor: ObtaViaCreatorInteractor
) {
  suspend operator fun invoke() {
    interactor.analytics.recordDnDocumentUploadSuccess(
      interactor.params.pendingDeliveryNote.crnNumber
    )
  }
}

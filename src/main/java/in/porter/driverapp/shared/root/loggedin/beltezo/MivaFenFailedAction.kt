/*
 * Callable action that records a document-upload-failed analytics event, passing the pending
 * delivery note's crnNumber.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

internal class MivaFenFailedAction(
  private val interactor: ObtaViaCreatorInteractor
) {
  suspend operator fun invoke() {
    interactor.analytics.recordDnDocumentUploadFailed(
      interactor.params.pendingDeliveryNote.crnNumber
    )
  }
}

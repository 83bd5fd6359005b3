/*
 * Removes an image in two steps: first from the reducer's state, then the saved copy through the
 * handler's deleteSavedImage.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

internal class RemoveImageAction(
  private val interactor: ObtaViaCreatorInteractor,
  private val handler: ObtaViaCreatorInteractor.RemoveImageBtnHandler
) {

  suspend operator fun invoke(image: String) {
    interactor.reducer.removeImage(image)
    handler.deleteSavedImage(image)
  }
}

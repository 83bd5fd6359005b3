/*
 * Forwards to the handler's add-new-page click tracking and does nothing else.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

internal class AddImageLaunchContinuation(
    private val handler: ObtaViaCreatorInteractor.AddImageBtnHandler
) {

    suspend operator fun invoke() {
        handler.trackAddNewPageClick()
    }
}

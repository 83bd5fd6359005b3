/*
 * Launches the add-new-page click tracking on the interactor's coroutine scope, then opens the
 * rear camera flow.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

import kotlinx.coroutines.launch

internal class AddImageBtnHandlerInvokeContinuation(
    private val interactor: ObtaViaCreatorInteractor,
    private val handler: ObtaViaCreatorInteractor.AddImageBtnHandler
) {

    suspend operator fun invoke() {
        interactor.launch {
            AddImageLaunchContinuation(handler).invoke()
        }
        // Runs right away, without waiting for the launched tracking to finish.
        interactor.showCameraFlow(shouldUseFrontCamera = false)
    }
}

/*
 * Handles a back tap from the camera flow. The camera flow is always detached first, and the
 * creator screen is closed as a back press only when the listener's flag is set.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

import tapaction.ButtonAction

internal class HandleBackTapContinuation(
    private val interactor: ObtaViaCreatorInteractor,
    private val cameraFlowListener: ObtaViaCreatorInteractor.CameraFlowListenerImpl
) {

    suspend operator fun invoke() {
        interactor.router.detachCameraFlow()
        if (cameraFlowListener.shouldDetachScreen) {
            // The pending delivery note is left at its default value.
            interactor.listener.closeObtaViaCreatorScreen(
                tapSource = ButtonAction.BACK_PRESS
            )
        }
    }
}

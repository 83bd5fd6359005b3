/*
 * Handles a successful document capture by first detaching the capture flow, then storing the
 * captured images in reducer state as Captured.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

import app.camera.CameraImage
import createdriver.CreateDriverState
import kotlinx.coroutines.CoroutineScope

internal class DocumentCapturedEffect(
    private val interactor: CreateDriverInteractor,
    private val documentImageMap: Map<String, CameraImage>,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        interactor.router.detachEvmeLioCapture()
        // The whole map goes into the Captured state as given, so an empty map is still stored as
        // Captured.
        interactor.reducer.updateDocumentState(
            CreateDriverState.DocumentImageState.Captured(
                documentImageMap
            )
        )
    }
}

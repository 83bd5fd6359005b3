/*
 * Detaches the camera flow, then passes the captured image's file path to the reducer's addImage.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo

import app.camera.CameraImage

internal class HandleImageCapturedContinuation(
    private val interactor: ObtaViaCreatorInteractor,
    private val image: CameraImage
) {

    suspend operator fun invoke() {
        interactor.router.detachCameraFlow()
        interactor.reducer.addImage(image.file.filePath)
    }
}

/*
 * Keeps the captured image for each face of a document. All faces start empty, and each call
 * replaces one face's image through updateState.
 */
package onboarding.capture.state

import app.mvi.StateStore
import app.camera.CameraImage
import kotlinx.coroutines.CoroutineDispatcher
import onboarding.documentcapture.EvmeLioCaptureParams

class DocumentCaptureStore(
    params: EvmeLioCaptureParams,
    stateDispatcher: CoroutineDispatcher
) : StateStore<EvmeLioCaptureState>(stateDispatcher) {

    // Every image face starts without a captured image
    override val initState = EvmeLioCaptureState(
        imageMap = params.evmeLioImageDetails.evmeLioImages.associate {
            it.imageFace to null
        }
    )

    /**
     * mapValues keeps the existing key set, so an unknown name changes nothing, and capturing a
     * face again replaces its earlier image.
     */
    suspend fun addCapturedImagePath(name: String, image: CameraImage): EvmeLioCaptureState =
        updateState {
            it.copy(
                imageMap = it.imageMap.mapValues { entry ->
                    if (entry.key == name) image else entry.value
                },
            )
        }
}

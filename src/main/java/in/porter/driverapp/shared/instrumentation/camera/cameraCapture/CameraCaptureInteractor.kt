/*
 * Connects a camera capture screen's presenter events to file creation, analytics and a listener.
 * On activation one coroutine is launched per input stream, and each stream is owned by a small
 * inner handler class. Capture taps create a JPEG file and ask the presenter to capture into it,
 * switch taps flip the camera, and gallery taps ask for a picked file. Camera images and gallery
 * files both end at listener.handleImageCapture, each tagged with its own analytics source. A
 * one-shot enhanced-lifecycle flag is written into the reducer state.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture

import contract.CameraCaptureBaseInteractorData
import contract.CameraCaptureListener
import contract.CameraCaptureParams
import app.camera.CameraImage
import settings.CameraCaptureSettings
import app.cameracapture2.CameraCaptureState
import app.cameracapture2.CameraCaptureViewModel
import callback.SuspendBooleanAction
import camera.capture.CameraCaptureVM
import download.FileType.ImageFileType.JpegFileType
import filetasks.FileCreator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2

class CameraCaptureInteractor(
    val cameraCaptureBaseInteractorData: CameraCaptureBaseInteractorData,
    params: CameraCaptureParams,
    val listener: CameraCaptureListener,
    private val getNewFile: FileCreator,
    private val selectImageFile: CameraCaptureSettings,
    val analytics: CameraCaptureAnalytics,
    private val shouldUseEnhancedCameraLifecycle: SuspendBooleanAction,
    private val reducer: CameraCaptureViewModel,

    ) : BaseStateVMInteractorV2<
    CameraCaptureParams,
    CameraCaptureState,
    CameraCaptureVM>(
    dispatchers = cameraCaptureBaseInteractorData.dispatchers,
    exceptionHandler = cameraCaptureBaseInteractorData.interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = cameraCaptureBaseInteractorData.vmMapper,
    localeStream = cameraCaptureBaseInteractorData.localeStream,
    basePresenter = cameraCaptureBaseInteractorData.presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each launch runs concurrently, so the lifecycle flag may reach the reducer after the tap
        // collectors have already started.
        launch { EnhancedCameraLifecycleHandler().invoke() }

        launch { CaptureImageTapHandler().invoke() }

        launch { SwitchCameraTapHandler().invoke() }

        launch { GalleryTapHandler().invoke() }

        launch { ImageCapturedHandler().invoke() }

        launch { NudgeScreenNameTracker().invoke() }
    }

    inner class CaptureImageTapHandler {
        fun captureImage() {
            // Every capture tap asks getNewFile for a JPEG-typed file and wraps it in a new
            // CameraImage before handing it to the presenter.
            val cameraImage =
                CameraImage(getNewFile(JpegFileType))
            cameraCaptureBaseInteractorData.presenter.captureImage(cameraImage)
        }

        suspend operator fun invoke() =
            cameraCaptureBaseInteractorData.presenter.onCaptureImageTap().collectSafeForeground {
                // The tap is recorded before the capture request is made.
                analytics.trackCaptureImageTap()

                captureImage()
            }
    }

    private inner class EnhancedCameraLifecycleHandler {
        suspend operator fun invoke() {
            // The flag is read only once, when the interactor becomes active, and is not re-read
            // anywhere in this class.
            val shouldUseEnhancedCameraLifecycle = shouldUseEnhancedCameraLifecycle()
            reducer.updateShouldUseEnhancedCameraLifecycle(
                shouldUseEnhancedCameraLifecycle
            )
        }
    }

    inner class GalleryTapHandler {
        suspend operator fun invoke() =
            cameraCaptureBaseInteractorData.presenter.onGalleryTap().collectLatest {
                analytics.trackGalleryUploadClick()

                ImageFileSelectedHandler().invoke()
            }
    }

    inner class ImageCapturedHandler {
        suspend operator fun invoke() =
            cameraCaptureBaseInteractorData.presenter.onImageCaptured().collectSafeForeground { image ->
                listener.handleImageCapture(image)
                // Analytics is recorded after the listener has handled the image, using the Camera
                // source.
                analytics.trackImageCaptured(CameraCaptureAnalytics.ImageSource.Camera)
            }
    }

    inner class ImageFileSelectedHandler {
        suspend operator fun invoke() {
            val selectedFile = selectImageFile()

            // No file was picked from the gallery
            selectedFile ?: return

            // Gallery files take the same listener path as camera captures and differ only by the
            // Gallery analytics source.
            listener.handleImageCapture(CameraImage(selectedFile))
            analytics.trackImageCaptured(
                CameraCaptureAnalytics.ImageSource.Gallery
            )
        }
    }

    inner class NudgeScreenNameTracker {
        suspend operator fun invoke() =
            cameraCaptureBaseInteractorData.presenter.trackNudgeScreen()
                .collectSafeBackground { screenName ->
                    analytics.trackNudgeScreen(screenName)
                }
    }

    inner class SwitchCameraTapHandler {
        suspend operator fun invoke() =
            cameraCaptureBaseInteractorData.presenter.onSwitchCameraTap().collectSafeForeground {
                // The tap is recorded before the presenter is asked to switch cameras.
                analytics.trackSwitchCameraTap()
                cameraCaptureBaseInteractorData.presenter.switchCamera()
            }
    }
}

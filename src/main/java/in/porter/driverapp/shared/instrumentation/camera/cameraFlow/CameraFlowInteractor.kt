/*
 * Runs a camera flow: on activation it requests camera permission and, if granted, attaches a
 * capture screen through the router; if denied, it shows a toast and exits through the listener's
 * back handler. A captured image either goes straight to the listener or, when preview is enabled,
 * to a preview screen. From preview, retake re-attaches capture and submit hands the image out.
 * Presenter back taps are forwarded to the listener throughout. The router must be assigned before
 * any attach or detach step runs, because each one reads it inside a launched coroutine.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow

import contract.CameraCaptureListener
import contract.CameraCaptureParams
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.SharedDependency
import app.camera.flow.CameraDependencyHandler
import app.camera.flow.CameraFlowBaseInteractorData
import app.camera.flow.CameraFlowInteractorData
import app.camera.flow.CameraFlowParams
import app.camera.CameraImage
import app.camera.preview.CameraPreviewDependency
import app.camera.preview.CameraPreviewListener
import app.camera.preview.CameraPreviewParams
import app.camera2.CameraFlowState
import camera.flow.CameraFlowVM
import app.permissions2.PermissionRequest as PermissionRequest2
import app.permissions2.ResolvingPermissionChecker
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.view.CameraFlowStrings
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.launch

class CameraFlowInteractor(
    private val interactorData: CameraFlowInteractorData,
    private val baseInteractorData: CameraFlowBaseInteractorData,
    val params: CameraFlowParams,
    private val strings: CameraFlowStrings
) : BaseStateVMInteractorV2<CameraFlowParams, CameraFlowState, CameraFlowVM>(
    baseInteractorData.dispatchers,
    baseInteractorData.interactorCoroutineExceptionHandler,
    baseInteractorData.reducer,
    baseInteractorData.vmMapper,
    baseInteractorData.localeStream,
    baseInteractorData.presenter,
    params
) {

    /**
     * Assigned from outside this class; reading it before assignment throws, so capture and
     * preview routing depend on it being set first.
     */
    lateinit var router: CameraDependencyHandler

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Separate coroutines let back taps be collected while the permission request is still
        // suspended.
        launch { Init().invoke() }
        launch { BackTapHandler().invoke() }
    }

    inner class Init {

        suspend operator fun invoke() {
            val permissionRequest: PermissionRequest2 = interactorData.getPermissionRequest(
                strings.permissionTitle,
                strings.permissionFromPhoneMessage,
                strings.permissionFromSettingsMessage
            )
            val permissionChecker: ResolvingPermissionChecker = interactorData.permissionChecker
            // Suspends until the permission request resolves; false takes the exit path instead of
            // opening the camera.
            val isCameraPermissionGranted: Boolean = permissionChecker.requestPermission(permissionRequest)
            if (!isCameraPermissionGranted) {
                showPermissionDeniedAndExit()
            } else {
                attachCameraCapture()
            }
        }

        private fun showPermissionDeniedAndExit() {
            interactorData.uiUtility.showToast(strings.permissionDeniedMessage)
            // Reuses the back-tap path to leave the flow after the denial toast.
            interactorData.listener.handleBackTap()
        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            // Each back tap the presenter emits is forwarded to the listener for as long as this
            // collection runs.
            baseInteractorData.presenter.onBackTap()
                .collectSafeForeground { interactorData.listener.handleBackTap() }
        }
    }

    inner class CameraPreviewListenerImpl : CameraPreviewListener {
        override fun handleRetake() {
            launch {
                // Resets the screen state from Active, set when preview was attached, back to
                // Idle.
                baseInteractorData.reducer.updateCameraState(CameraFlowState.CameraScreenState.Idle)
                router.detachCameraPreview()
            }
            // Capture is re-attached in its own coroutine, separate from the reset-and-detach
            // coroutine above.
            attachCameraCapture()
            launchSafeBackground {
                interactorData.analytics.recordImageRetake(params.orderId)
            }
        }

        override fun handleSubmit(cameraImage: CameraImage) {
            // The image goes to the listener without waiting for the preview detach to complete.
            launch { router.detachCameraPreview() }
            interactorData.listener.handleImageCaptured(cameraImage)
        }
    }

    inner class CameraCaptureListenerImpl : CameraCaptureListener {

        override fun handleImageCapture(cameraImage: CameraImage) {
            // Capture is detached before the image is routed, so capture and preview are not meant
            // to stay attached together.
            launch { router.detachCameraCapture() }
            routeCapturedImage(cameraImage)
            maybeRecordDnImageCaptureBtnClick()
        }

        // Without preview the image goes straight to the listener; otherwise the preview screen is shown first.
        private fun routeCapturedImage(cameraImage: CameraImage) {
            if (!params.previewEnabled) {
                interactorData.listener.handleImageCaptured(cameraImage)
            } else {
                attachCameraPreview(cameraImage)
            }
        }

        private fun attachCameraPreview(cameraImage: CameraImage) {
            launch {
                // Active marks that the preview is showing; retake sets it back to Idle.
                baseInteractorData.reducer.updateCameraState(CameraFlowState.CameraScreenState.Active)
                val cameraPreviewParams = CameraPreviewParams(
                    cameraImage,
                    params.cameraMode,
                    params.titles.subtitle,
                    flowName
                )
                router.attachCameraPreview(
                    CameraPreviewDependency(
                        cameraPreviewParams,
                        CameraPreviewListenerImpl()
                    )
                )
            }
        }

        private fun maybeRecordDnImageCaptureBtnClick() {
            // Only orders with isPodOrder set record this click; others return with no analytics
            // call.
            if (!params.isPodOrder) return
            launchSafeBackground {
                interactorData.analytics.recordDnImageCaptureButtonClick(params.orderId)
            }
        }
    }

    private fun attachCameraCapture() {
        launch {
            val cameraCaptureParams = CameraCaptureParams(
                params.defaultCameraFacing,
                params.cameraMode,
                params.galleryEnabled,
                params.titles.subtitle,
                params.subjectType,
                flowName
            )

            val sdep = SharedDependency(
                cameraCaptureParams,
                CameraCaptureListenerImpl()
            )

            router.attachCameraCapture(sdep)
        }
    }
}

/*
 * Runs a multi-image document capture: on activation it opens a camera flow for the first document
 * face without an image, stores each capture through the reducer, then opens the next missing
 * face. Capture order follows evmeLioImages in the params, while the state's imageMap records
 * which faces are filled. When no entry is null the whole map goes to the listener's onCaptured; a
 * back tap reports onNotCaptured instead.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload

import app.camera.CameraImage
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraFlowParams
import app.camera.flow.CameraFlowTitles
import app.camera.flow.CameraMode
import app.camera.flow.SubjectType
import onboarding.capture.state.EvmeLioCaptureState
import onboarding.capture.state.DocumentCaptureStore
import app.onboarding.capture.EvmeLioCaptureMapper
import app.onboarding.capture.EvmeLioCaptureUi
import app.onboarding.capture.EvmeLioCaptureVM
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import onboarding.documentcapture.CameraFlowController
import onboarding.documentcapture.EvmeLioCaptureAnalytics
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture.EvmeLioCaptureParams
import app.elridor.instructions.EvmeLio.DocumentType
import app.elridor.instructions.EvmeLioImage
import app.ui2.UiActions
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class EvmeLioCaptureInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: DocumentCaptureStore,
    vmMapper: EvmeLioCaptureMapper,
    presenter: EvmeLioCaptureUi,
    private val dependency: EvmeLioCaptureDependency,
    private val uiUtility: UiActions,
    private val analytics: EvmeLioCaptureAnalytics
) : BaseStateVMInteractorV2<EvmeLioCaptureParams, EvmeLioCaptureState, EvmeLioCaptureVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {

    /**
     * Must be assigned before the check launched in didBecomeActive reaches attachCameraFlow;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var router: CameraFlowController

    override fun didBecomeActive() {
        super.didBecomeActive()
        uiUtility.hideKeyboard()

        // Runs in a coroutine so activation returns at once; nothing opens when every face already
        // has an image.
        launch {
            PendingCaptureCheck().invoke()
        }
    }

    // Opens the camera for the first document face that has no captured image yet.
    private suspend fun attachNextPendingFlow() {
        // List order sets capture order: with faces front then back and imageMap {front=img}, back
        // is picked, since a face absent from the map also reads as null. Returns without opening
        // anything once every face is filled.
        val pendingImage = dependency.params
            .evmeLioImageDetails
            .evmeLioImages
            .firstOrNull { currState.imageMap[it.imageFace] == null }
            ?: return
        attachCameraFlow(pendingImage)
    }

    private suspend fun attachCameraFlow(evmeLioImage: EvmeLioImage) {
        // Each flow gets a listener bound to its face, so the capture is stored under the face
        // that opened this camera.
        val cameraFlowDependency = CameraFlowDependency(
            params = buildFlowParams(
                evmeLioImage = evmeLioImage,
                title = evmeLioImage.cameraScreenInstruction.captureDisplay,
                reviewTitle = evmeLioImage.cameraScreenInstruction.reviewDisplay,
                subtitle = evmeLioImage.cameraScreenInstruction.description
            ),
            listener = CameraFlowListenerImpl(evmeLioImage.imageFace)
        )

        launch {
            router.attachCameraFlow(cameraFlowDependency)
        }
    }

    /**
     * Selfie disables the gallery and uses scan mode, RC uses video mode, and every other type
     * uses document mode with the instruction image and the image title.
     */
    private fun buildFlowParams(
        evmeLioImage: EvmeLioImage,
        title: String,
        reviewTitle: String,
        subtitle: String
    ) = CameraFlowParams(
        titles = buildTitles(title, reviewTitle, subtitle),
        defaultCameraFacing = if (evmeLioImage.type is DocumentType.Selfie) {
            CameraFlowOutcome.Completed
        } else CameraFlowOutcome.Dismissed,
        previewEnabled = true,
        galleryEnabled = evmeLioImage.type !is DocumentType.Selfie,
        cameraMode = when (evmeLioImage.type) {
            is DocumentType.Selfie -> CameraMode.ScanMode
            is DocumentType.RC -> CameraMode.VideoMode
            else -> CameraMode.Document(
                instructionImageUrl = evmeLioImage.cameraScreenInstruction.imageLocation,
                type = evmeLioImage.type,
                instructionImageText = evmeLioImage.title
            )
        },
        subjectType = evmeLioImage.subjectType(),
        flowName = flowName
    )

    private fun buildTitles(
        title: String,
        reviewTitle: String,
        subtitle: String
    ) = CameraFlowTitles(
        title = title,
        reviewTitle = reviewTitle,
        subtitle = subtitle
    )

    /**
     * The when has no else branch, so a new DocumentType subtype fails to compile here until it is
     * mapped.
     */
    private fun EvmeLioImage.subjectType(): SubjectType {
        return when(type) {
            is DocumentType.PAN -> SubjectType.PanSubjectType
            is DocumentType.Aadhaar -> SubjectType.AadhaarSubjectType
            is DocumentType.DrivingLicense -> SubjectType.DrivingLicenseSubjectType
            is DocumentType.RC -> SubjectType.RcSubjectType
            is DocumentType.Selfie -> SubjectType.SelfieSubjectType
            is DocumentType.Other -> SubjectType.OtherSubjectType
        }
    }

    // True when some document face in the state still has no captured image.
    private fun hasMissingImage(): Boolean {
        // Only keys already in imageMap are checked; an empty map returns false.
        return currState.imageMap.entries.any { it.value == null }
    }

    inner class PendingCaptureCheck {
        suspend operator fun invoke() {
            if (hasMissingImage()) attachNextPendingFlow()
        }
    }

    private inner class CameraFlowListenerImpl(val imageFace: String) : CameraFlowListener {
        override fun handleImageCaptured(cameraImage: CameraImage) {
            // Order matters: the camera is detached before the image is stored, and the store
            // update comes before hasMissingImage so the face just captured no longer counts as
            // missing. Example: from {front=null, back=null}, capturing front reopens the camera
            // for back; capturing back then sends the full map to onCaptured.
            launch {
                recordSubmittedImage()
                router.detachCameraFlow()
                reducer.addCapturedImagePath(imageFace, cameraImage)

                if (hasMissingImage()) {
                    attachNextPendingFlow()
                } else {
                    dependency.listener.onCaptured(currState.imageMap as Map<String, CameraImage>)
                }
            }
        }

        /**
         * Finds the image by face so analytics gets its full details; a face not in the params
         * records nothing.
         */
        private fun recordSubmittedImage() {
            dependency
                .params
                .evmeLioImageDetails
                .evmeLioImages
                .firstOrNull { it.imageFace == imageFace }
                ?.let {
                    analytics.recordImageSubmit(it)
                }
        }

        /**
         * Ends the whole capture with onNotCaptured even if some faces already have images; the
         * router is not detached here.
         */
        override fun handleBackTap() {
            dependency.listener.onNotCaptured()
        }
    }
}

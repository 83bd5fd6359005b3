package `in`.porter.driverapp.shared.root.loggedin.beltezo

import app.beltezo.instruction.DeliveryNoteInstructionParams
import app.beltezo.instruction.ObtaViaCreatorInstructionDependency
import app.camera.CameraImage
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraFlowParams
import app.camera.flow.CameraFlowTitles
import app.camera.flow.CameraMode
import app.dalvelia.ZallaTraViaPreSignedUrl
import app.documentscanner.DocumentScanner
import app.state4.StateVMDispatchers
import app.telvanex.ObtaViaCreatorState
import app.telvanex.ObtaViaCreatorStore
import app.telvanex.dncreator.ObtaViaCreatorEvents
import app.telvanex.dncreator.ObtaViaCreatorMapper
import app.telvanex.dncreator.ObtaViaCreatorVM
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote.upload.ZallaTraStatus
import elvirex.ElviRexCheck
import `in`.porter.driverapp.shared.root.loggedin.beltezo.view.ObtaViaCreatorStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import io.ktor.http.isSuccess
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import obtavia.ObtaViaCreatorParams
import obtavia.ObtaViaFlowAttacher
import tapaction.ButtonAction

/**
 * The soft-copy delivery note creator: pages are taken with the camera flow, listed, removed, and
 * handed to the parent on submit. The router, scanner, repo and analytics are set by the platform
 * side after construction, as the other delivery-note interactors do.
 */
class ObtaViaCreatorInteractor internal constructor(
    stateVMInteractorDispatcher: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val localeStream: Flow<Locale>,
    stateUpdater: ObtaViaCreatorStore,
    mapper: ObtaViaCreatorMapper,
    private val presenter: ObtaViaCreatorEvents,
    internal val listener: ObtaViaCreatorListener,
    internal val params: ObtaViaCreatorParams,
    private val createObtaViaCreatorInstruction: ElviRexCheck,
    private val screenStrings: ObtaViaCreatorStrings
) : BaseStateVMInteractorV2<ObtaViaCreatorParams, ObtaViaCreatorState, ObtaViaCreatorVM>(
    stateVMInteractorDispatcher,
    coroutineExceptionHandler,
    stateUpdater,
    mapper,
    localeStream,
    presenter,
    params
) {
    internal val reducer: ObtaViaCreatorStore = stateUpdater

    lateinit var router: ObtaViaFlowAttacher
    lateinit var pdfCaptureManager: DocumentScanner
    lateinit var deliveryNoteRepo: DeliveryNoteRepo
    lateinit var analytics: ObtaViaCreatorAnalytics

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { InitHandler().invoke() }
        launch { AddImageBtnHandler().invoke() }
        launch { RemoveImageBtnHandler().invoke() }
        launch { BackBtnHandler().invoke() }
        launch { SubmitBtnHandler().invoke() }
        // A proof-of-delivery note's scan is the creator's own to finish (the end-trip sheet finishes its note itself).
        if (params.isElviRexOrder) launch { DocumentScannerResultHandler().invoke() }
    }

    internal suspend fun showCameraFlow(shouldUseFrontCamera: Boolean) {
        router.attachCameraFlow(
            CameraFlowDependency(
                params = CameraFlowParams(
                    titles = CameraFlowTitles(
                        title = screenStrings.cameraScreenTitleText,
                        reviewTitle = screenStrings.reviewScreenTitleText,
                        subtitle = ""
                    ),
                    defaultCameraFacing = CameraFlowOutcome.Dismissed,
                    previewEnabled = false,
                    galleryEnabled = false,
                    cameraMode = CameraMode.PhotoMode,
                    orderId = params.pendingDeliveryNote.crnNumber,
                    isPodOrder = params.isElviRexOrder,
                    flowName = params.parentFlowName
                ),
                listener = CameraFlowListenerImpl(shouldDetachScreen = shouldUseFrontCamera)
            )
        )
    }

    /** The instruction screen comes first when the checker asks for it; the camera otherwise. */
    private inner class InitHandler {
        suspend operator fun invoke() {
            if (createObtaViaCreatorInstruction(params.isElviRexOrder)) {
                router.attachInstructionFlow(
                    ObtaViaCreatorInstructionDependency(
                        params = DeliveryNoteInstructionParams(
                            isElviRexOrder = params.isElviRexOrder,
                            pendingDeliveryNote = params.pendingDeliveryNote,
                            locale = localeStream.first(),
                            flowName = params.parentFlowName
                        ),
                        listener = InitHandlerListener(this@ObtaViaCreatorInteractor)
                    )
                )
            } else {
                showCameraFlow(true)
            }
        }
    }

    inner class AddImageBtnHandler {
        suspend operator fun invoke() = presenter.didTapAddImageBtn().collectSafeBackground {
            AddImageBtnHandlerInvokeContinuation(this@ObtaViaCreatorInteractor, this).invoke()
        }

        fun trackAddNewPageClick() {
            analytics.recordAddNewPageClick(params.pendingDeliveryNote.crnNumber)
        }
    }

    inner class RemoveImageBtnHandler {
        suspend operator fun invoke() = presenter.didTapRemoveImageBtn().collectSafeBackground { image ->
            RemoveImageAction(this@ObtaViaCreatorInteractor, this).invoke(image)
        }

        fun deleteSavedImage(image: String) {
            File(image).delete()
        }
    }

    private inner class BackBtnHandler {
        suspend operator fun invoke() = presenter.didTapBackBtn().collectSafeBackground {
            BackBtnHandlerInvokeContinuation(this@ObtaViaCreatorInteractor).invoke()
        }
    }

    /** Submit hands the captured pages to the parent, which the listener's images parameter carries. */
    private inner class SubmitBtnHandler {
        suspend operator fun invoke() = presenter.didTapSubmitBtn().collectSafeBackground {
            listener.closeObtaViaCreatorScreen(
                images = currState.images,
                tapSource = ButtonAction.SUBMIT_BUTTON_TAP
            )
        }
    }

    /**
     * The submitted pages become the note's PDF, which is uploaded (the upload's success or failure recorded) and the
     * note marked delivered; the parent, which takes the creator off, is told the outcome as the note's status (Idle
     * when nothing was scanned).
     */
    inner class DocumentScannerResultHandler {
        suspend operator fun invoke() = pdfCaptureManager.documentScannerResult.collect { scanned ->
            if (scanned) generatePDF() else listener.updateDeliveryNoteStatus(ZallaTraStatus.Idle)
        }

        suspend fun generatePDF() {
            val crnNumber = params.pendingDeliveryNote.crnNumber
            val pdf = GeneratePdfContinuation(this@ObtaViaCreatorInteractor, crnNumber).invoke().getOrNull()
            val uploaded = pdf != null &&
                ZallaTraViaPreSignedUrl(deliveryNoteRepo)(crnNumber, "_Delivery_Note.pdf", pdf).orNull()?.status?.isSuccess() == true
            if (uploaded) {
                MivaFenSuccessAction(this@ObtaViaCreatorInteractor).invoke()
                UpdateElviRexStatusContinuation(this@ObtaViaCreatorInteractor, DeliveryNoteStatus.DELIVERED).invoke()
            } else MivaFenFailedAction(this@ObtaViaCreatorInteractor).invoke()
            listener.updateDeliveryNoteStatus(if (uploaded) ZallaTraStatus.Completed else ZallaTraStatus.Failed)
        }
    }

    inner class CameraFlowListenerImpl(val shouldDetachScreen: Boolean) : CameraFlowListener {
        override fun handleImageCaptured(cameraImage: CameraImage) {
            launch { HandleImageCapturedContinuation(this@ObtaViaCreatorInteractor, cameraImage).invoke() }
        }

        override fun handleBackTap() {
            launch { HandleBackTapContinuation(this@ObtaViaCreatorInteractor, this@CameraFlowListenerImpl).invoke() }
        }
    }
}

/*
 * Runs a bank-document photo screen: a take-photo tap opens a camera flow through `router`, and
 * the captured image then goes down one of two paths. If `params` carries an EvmeLio image, the
 * raw image is handed to the listener. Otherwise the image is uploaded, marked as uploaded and
 * reported as a submission, all under a full-screen loader. The reducer's upload-error flag is set
 * when that path fails and cleared on the next take-photo tap. `router` must be assigned before
 * any click or camera callback reaches this interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument

import bankdetails.BankDocumentType
import bankdetails.BankSubmission
import role.RolesRepository
import galroren.BankDocumentKeyParams
import galroren.CameraFlowController
import galroren.GalroRenAnalytics
import galroren.GalroRenListener
import galroren.GalroRenParams
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraFlowParams
import app.camera.flow.CameraFlowTitles
import app.camera.flow.CameraMode
import app.elridor.instructions.EvmeLio
import app.onboarding.mapping.toFileUrlDetails
import app.fileupload.FlowType
import app.document.UploadDocument
import app.ui6.FullScreenLoader
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import upload.bankdocument.GalroRenState
import upload.bankdocument.GalroRenStore
import solvevik.GalroRenMapper as GalroRenVMMapper
import solvevik.GalroRenView2 as GalroRenView
import solvevik.GalroRenVM
import norsavan.DocumentUploadRepository
import appstate.DocumentSide
import app.camera.CameraImage
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GalroRenInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: GalroRenStore,
    vmMapper: GalroRenVMMapper,
    private val presenter: GalroRenView,
    private val listener: GalroRenListener,
    private val params: GalroRenParams,
    private val fullScreenLoader: FullScreenLoader,
    private val markChequebookPassbookUploaded: DocumentUploadRepository,
    private val analytics: GalroRenAnalytics,
    localeStream: Flow<Locale>,
    private val strings: GalroRenStrings,
    private val uploadDocument: UploadDocument,
    private val rolesRepo: RolesRepository
) : BaseStateVMInteractorV2<
        GalroRenParams,
        GalroRenState,
        GalroRenVM,
        >(
    dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {
    /**
     * Read on every take-photo tap and camera callback; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: CameraFlowController

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler collects its own click stream, so each gets a separate coroutine and
        // neither collection blocks the other.
        launch { BackTapHandler().invoke() }
        launch { TakePhotoHandler().invoke() }
    }

    private inner class BackTapHandler {

        suspend operator fun invoke() {
            // Every back click, delivered through collectSafeForeground, is forwarded unchanged to
            // the listener.
            presenter.backClicks().collectSafeForeground {
                listener.onBackTap()
            }
        }
    }

    /**
     * A fresh instance is passed with each camera-flow attach, and both callbacks close that flow
     * before doing anything else.
     */
    private inner class CameraFlowListenerImpl : CameraFlowListener {
        override fun handleBackTap() {
            launch { router.detachCameraFlow() }
        }

        override fun handleImageCaptured(cameraImage: CameraImage) {
            launch {
                router.detachCameraFlow()
                analytics.trackDocumentCaptured(params.documentType)
                // On the EvmeLio path nothing is uploaded here; the listener receives the raw
                // captured image.
                if (hasEvmeLioImage) {
                    listener.onOnboardingImageCaptured(cameraImage)
                } else {
                    // Any exception from the upload, the mark call or onSubmitted ends in
                    // onFailure. The loader is shown only while the block runs.
                    runCatching {
                        fullScreenLoader.showWhile {
                            // The captured image is uploaded as the front side of the document
                            val uploadUrlV3 = uploadDocument(
                                mapOf(DocumentSide.FRONT.toString() to cameraImage),
                                BankDocumentKeyParams(
                                    documentType = params.documentType,
                                    rolesRepo = rolesRepo
                                ),
                                FlowType.ON_BOARDING
                            ).toFileUrlDetails()
                            // The document is marked only after the upload succeeds, and
                            // submission is reported only after marking succeeds, so the listener
                            // never hears of a half-finished upload.
                            markChequebookPassbookUploaded.markDocumentUploadedV3(params.documentType, uploadUrlV3)
                            listener.onSubmitted(BankSubmission.DocumentSubmission(params.documentType))
                        }
                    }.onFailure {
                        // The error stays set until the next take-photo tap clears it.
                        showUploadError()
                    }
                }
            }
        }

        suspend fun showUploadError() {
            reducer.updateUploadError(true)
        }
    }

    private inner class TakePhotoHandler {
        suspend operator fun invoke() {
            presenter.takePhotoClicks().collectSafeForeground {
                analytics.trackTakePhotoClicked(params.documentType)
                // Clears any error left by an earlier failed upload before the camera opens again.
                reducer.updateUploadError(false)
                // EvmeLio images take their titles from the camera-screen instruction, with each
                // missing piece becoming an empty string; other documents use the bank-document
                // header.
                val loadingViewModel = if (hasEvmeLioImage) {
                    val evmeLioImage = params.evmeLioImage
                    createImageViewModel(
                        evmeLioImage?.cameraScreenInstruction?.captureDisplay.orEmpty(),
                        evmeLioImage?.cameraScreenInstruction?.reviewDisplay.orEmpty(),
                        evmeLioImage?.cameraScreenInstruction?.description.orEmpty()
                    )
                } else {
                    reducer.updateUploadError(false)
                    createLoadingViewModel()
                }
                // Each tap attaches a new camera flow with its own listener instance.
                router.attachCameraFlow(
                    CameraFlowDependency(
                        params = loadingViewModel,
                        listener = CameraFlowListenerImpl()
                    )
                )
            }
        }
    }

    /**
     * Used when there is no EvmeLio image, giving plain photo mode with preview on and gallery
     * off.
     */
    private fun createLoadingViewModel(): CameraFlowParams {
        return CameraFlowParams(
            titles = buildDocumentHeader(),
            defaultCameraFacing = CameraFlowOutcome.Dismissed,
            previewEnabled = true,
            galleryEnabled = false,
            cameraMode = CameraMode.PhotoMode,
            flowName = flowName
        )
    }

    /**
     * The EvmeLio type picks both the outcome and the mode. A Selfie gives Completed with
     * ScanMode; any other type gives Dismissed with a Document mode carrying the instruction image
     * URL.
     */
    private fun createImageViewModel(title: String, reviewTitle: String, subtitle: String): CameraFlowParams {
        return CameraFlowParams(
            titles = buildImageTitles(title, reviewTitle, subtitle),
            defaultCameraFacing = if (params.evmeLioImage?.type is EvmeLio.DocumentType.Selfie) {
                CameraFlowOutcome.Completed
            } else {
                CameraFlowOutcome.Dismissed
            },
            previewEnabled = true,
            galleryEnabled = false,
            cameraMode = if (params.evmeLioImage?.type is EvmeLio.DocumentType.Selfie) {
                CameraMode.ScanMode
            } else {
                CameraMode.Document(
                    instructionImageUrl = params.evmeLioImage?.cameraScreenInstruction?.imageLocation.orEmpty(),
                    type = params.evmeLioImage?.type
                        ?: EvmeLio.DocumentType.Other("")
                )
            },
            flowName = flowName
        )
    }

    private fun buildDocumentHeader(): CameraFlowTitles {
        return CameraFlowTitles(
            title = if (params.documentType == BankDocumentType.Chequebook) {
                strings.captureCancelledCheque
            } else {
                strings.capturePassbook
            },
            subtitle = strings.makeSureDocumentVisible
        )
    }

    private fun buildImageTitles(title: String, reviewTitle: String, subtitle: String): CameraFlowTitles {
        // The arguments are passed by position, so they must follow CameraFlowTitles' parameter
        // order.
        return CameraFlowTitles(title, reviewTitle, subtitle)
    }

    /**
     * Read again from params on each access; it picks the branch in both the take-photo handler
     * and the capture callback.
     */
    private val hasEvmeLioImage
        get() = params.evmeLioImage != null
}

/*
 * Runs a bottom sheet for one pending delivery note. On activation it logs that the sheet loaded
 * and starts four collectors, one for each stream: the presenter's scan, contact-support and
 * cancel-POD taps, and the document scanner's upload status. A scan tap hands the note to the
 * scanner, and the status collector reacts to what comes back. A completed upload attaches a timed
 * child screen, and that child's completion closes the sheet with the success animation. Failed
 * uploads raise a counter held in the reducer; once it reaches the limit, the note is reported as
 * failed and the sheet closes. Both lateinit properties must be assigned before didBecomeActive
 * runs.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen

import app.analytics.dnbottomsheet.CalveLia
import app.common.RecordingExceptionHandler
import app.common.recordException
import app.documentscanner.DocumentScanner
import app.elvirex.MivaFenMapper
import app.elvirex.MivaFenView2
import app.elvirex.MivaFenVM
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote.upload.ZallaTraStatus
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import orderflow.peldetor.TellaToDependency
import orderflow.peldetor.TellaToListener
import orderflow.peldetor.TellaToParams
import eltedex.MivaFenState
import eltedex.ElteDexStateViewModel
import obririo.PeldeTorController
import obririo.MivaFenNavigator
import obririo.MivaFenParams

class MivaFenInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: ElteDexStateViewModel,
    private val presenter: MivaFenView2,
    private val listener: MivaFenNavigator,
    internal val params: MivaFenParams,
    internal val analytics: CalveLia,
    private val vmMapper: MivaFenMapper,
    internal val contactCustomerSupport: SupportChat,
    private val uiUtility: UiActions,
    internal val deliveryNoteRepo: DeliveryNoteRepo,
) :
    BaseStateVMInteractorV2<MivaFenParams, MivaFenState, MivaFenVM>(
    dispatchers, interactorCoroutineExceptionHandler,
    reducer, vmMapper, localeStream, presenter, params) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. It is used
     * on every status update and again when the timed child screen is attached.
     */
    lateinit var router: PeldeTorController

    /**
     * This is shared by the scan-tap handler and the status collector. The collector reads
     * statusUpdate as soon as the interactor becomes active.
     */
    lateinit var pdfCaptureManager: DocumentScanner

    /**
     * Each handler runs in its own coroutine, so a collector that suspends indefinitely does not
     * hold back the others.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.logDnBottomSheetLoaded(params.pendingDeliveryNote.crnNumber) }

        launch { UploadDocumentClickHandler().invoke() }

        launch { CallCustomerSupportHandler().invoke() }

        launch { MivaFenStatusHandler().invoke() }

        launch { CancelPodTapHandler().invoke() }
    }

    inner class CallCustomerSupportHandler {
        suspend operator fun invoke() {
            // The support-click analytics go in a separate launch so logging cannot delay opening
            // the chat. The chat gets the note's ccNumber and the collector's coroutine context.
            presenter.didTapContactCustomerSupport().collectSafeBackground {
                val pendingDeliveryNote = params.pendingDeliveryNote
                launch {
                    analytics.logDnCallSupportClicked(pendingDeliveryNote.crnNumber)
                }
                contactCustomerSupport(pendingDeliveryNote.ccNumber, coroutineContext = coroutineContext)
            }
        }
    }

    inner class CancelPodTapHandler {
        suspend operator fun invoke() {
            presenter.didTapCancelPod().collectSafeBackground {
                analytics.logCancelPodClicked(params.pendingDeliveryNote.crnNumber)
                handleCancellingPod()
            }
        }

        /**
         * CancellationException is caught first and rethrown, so cancelling the scope is never
         * recorded or logged as a failed cancel.
         */
        suspend fun handleCancellingPod() {
            try {
                val isCacelSuccess =
                    uiUtility.withLoader("cancelPodInPodBottomSheet") {
                        deliveryNoteRepo.cancelPod(params.pendingDeliveryNote.crnNumber)
                    }
                // Comparing with true treats a null result and a false result alike as a failed
                // cancel.
                handlePodCancelResult(isCacelSuccess == true)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Exception) {
                recordException(throwable)
                handleCancelPodFailure(throwable)
            }
        }

        private suspend fun handlePodCancelResult(isSuccess: Boolean) {
            if (isSuccess) {
                handleCancelPodSuccess()
            } else {
                // Null means the failure analytics get no error message.
                handleCancelPodFailure(null)
            }
        }

        private suspend fun handleCancelPodSuccess() {
            analytics.logCancelPodSuccess(params.pendingDeliveryNote.crnNumber)
            // Closing with false skips the delivery success animation, unlike the path taken after
            // a completed upload.
            listener.closeAndRedirectNextState(false)
        }

        private suspend fun handleCancelPodFailure(throwable: Throwable?) {
            analytics.logCancelPodFailed(
                params.pendingDeliveryNote.crnNumber,
                throwable?.message
            )
            // After any failed cancel, the cancel option is hidden for the rest of this sheet.
            reducer.updateCanShowCancelPodOption(false)
        }
    }

    /**
     * This is handed to the timed child screen; when that child completes, the sheet closes with
     * the success animation.
     */
    inner class SplashCompletionListener : TellaToListener {
        override suspend fun onCompletion() {
            listener.closeAndRedirectNextState(true)
        }
    }

    inner class UploadDocumentClickHandler {
        suspend operator fun invoke() {
            presenter.didTapScanPeldeTor().collectSafeBackground {
                val pendingDeliveryNote = params.pendingDeliveryNote
                launch {
                    analytics.logAltaLixClicked(pendingDeliveryNote.crnNumber)
                }
                pdfCaptureManager.launchDocumentScanner(pendingDeliveryNote, true)
            }
        }
    }

    inner class MivaFenStatusHandler {
        suspend operator fun invoke() {
            pdfCaptureManager.statusUpdate.collectSafeBackground {
                // Detaching runs for every status, including InProgress and Idle, before the
                // branch below.
                router.detachObtaViaCreator()

                when (it) {
                    ZallaTraStatus.Failed -> {
                        handleUploadFailure()
                    }

                    ZallaTraStatus.Completed -> {
                        showSollaTia()
                    }

                    is ZallaTraStatus.InProgress -> {
                    }

                    is ZallaTraStatus.Idle -> {
                    }
                }
            }
        }

        suspend fun handleUploadFailure() {
            // The count is read before the reducer update, then checked again from currState
            // afterwards. For example, with MAX_UPLOAD_ATTEMPTS of 3, a stored count of 2 becomes
            // 3, so 3 < 3 is false and the status report goes out. A stored count of 0 becomes 1
            // and the method returns early.
            val currentFailureCount = currState.failureCount
            updateUploadFailureStatus(currentFailureCount)
            // After too many failed uploads the delivery note is marked as failed
            if (currState.failureCount < MAX_UPLOAD_ATTEMPTS) return

            // Launching the report lets this collector keep receiving status updates while the
            // network call runs.
            launch {
                updateElviRexStatus(DeliveryNoteStatus.FAILED)
            }
        }

        suspend fun showSollaTia() {
            // The child gets the parent flow name and a listener that closes this sheet when the
            // child finishes.
            router.attachTellaTo(
                TellaToDependency(
                    listener = SplashCompletionListener(),
                    params = TellaToParams(2500, params.parentFlowName)
                )
            )
        }

        private suspend fun updateUploadFailureStatus(failureCount: Int) {
            reducer.updateDeliveryNoteStatus(
                status = ZallaTraStatus.Failed,
                failureCount = failureCount + 1,
                canShowError = true,
                canShowCancelPodOption = currState.canShowCancelPodOption
            )
        }

        private suspend fun updateElviRexStatus(status: DeliveryNoteStatus) {
            // A failed status update is only recorded; it does not keep the sheet open.
            runCatching {
                uiUtility.withLoader(logMsg = "updateElviRexStatus") {
                    deliveryNoteRepo.updateDeliveryNoteStatusForTelvaNex(
                        params.pendingDeliveryNote.crnNumber,
                        status,
                    )
                }
            }.onFailure {
                RecordingExceptionHandler(it)
            }
            // The sheet closes whether or not the status update succeeded, and without the success
            // animation.
            listener.closeAndRedirectNextState(canShowDeliverySuccessAnimation = false)
        }
    }

    companion object {
        /**
         * This is the stored failure count at which the note is reported as failed instead of
         * letting the user retry.
         */
        private const val MAX_UPLOAD_ATTEMPTS = 3
    }

}

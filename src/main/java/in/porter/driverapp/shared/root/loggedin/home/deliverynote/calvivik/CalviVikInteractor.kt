/*
 * Drives a confirmation step that marks a hard-copy delivery note as delivered, built on the base
 * state/view-model interactor. Once active, it collects the presenter's cancel and confirm click
 * streams. A confirm click logs analytics with the last known location and the CRN from params,
 * then asks the repo to set the status to DELIVERED. Success is reported to the listener, and
 * failure is shown as a toast. A cancel click only asks the listener to dismiss.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik

import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.location7.LocationRepo
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import confirmdelivery.CalviVikFlow as ConfirmMarkAsDeliveredFlow
import confirmdelivery.CalviVikListener as ConfirmMarkAsDeliveredListener
import deliveryconfirmationstate.CalviVikReducer
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.state.CalviVikState
import calvivik.CalviVikPresenter
import deliverynote.CalviVikViewModel
import deliveryconfirmationview.CalviVikViewModelMapper
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import location.toLocation

class CalviVikInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: CalviVikReducer,
    private val vmMapper: CalviVikViewModelMapper,
    private val params: ConfirmMarkAsDeliveredFlow,
    private val presenter: CalviVikPresenter,
    private val listener: ConfirmMarkAsDeliveredListener,
    private val uiUtility: UiActions,
    private val deliveryNoteRepo: DeliveryNoteRepo,
    private val deliveryNotesAnalytics: DeliveryNoteActions,
    private val porterLocationRepo: LocationRepo,
    localStream: Flow<Locale>,
    val strings: CalviVikStrings
) : BaseStateVMInteractorV2<ConfirmMarkAsDeliveredFlow, CalviVikState, CalviVikViewModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localStream,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each stream gets its own launch because collecting suspends until the flow ends, so a
        // single coroutine would never reach the second collection.
        launch {
            CancelClickHandler().invoke()
        }
        launch {
            ConfirmClickHandler().invoke()
        }
    }

    private inner class ConfirmClickHandler {
        suspend fun invoke() {
            presenter.confirmClick().collectSafeBackground {
                // The last location may be absent, in which case analytics receives null for it.
                deliveryNotesAnalytics.confirmDeliveryClick(porterLocationRepo.lastLocation?.toLocation(), params.crnNumber)
                updatePendingNoteStatus()
            }
        }

        private suspend fun updatePendingNoteStatus() {
            // runCatching turns any exception from the loader-wrapped update into a failure
            // result, so the error goes to the onFailure branch instead of propagating out of the
            // click collector.
            runCatching {
                uiUtility.withLoader("updatePendingNoteStatus") {
                    deliveryNoteRepo.updateDeliveryNoteStatusForHardCopy(params.crnNumber, DeliveryNoteStatus.DELIVERED)
                }
            }.onSuccess {
                listener.updateStatusSuccess()
                deliveryNotesAnalytics.logUpdateStatus(params.crnNumber, porterLocationRepo.lastLocation?.toLocation(), true, null)
            }.onFailure { throwable ->
                deliveryNotesAnalytics.logUpdateStatus(params.crnNumber, porterLocationRepo.lastLocation?.toLocation(), false, throwable.message)
                // The user sees only the generic string, while the throwable's message goes only
                // to analytics.
                uiUtility.showToast(strings.somethingWentWrong)
            }
        }
    }

    private inner class CancelClickHandler {
        suspend fun invoke() {
            presenter.cancelClick().collectSafeBackground {
                // Cancel makes no repo or analytics call.
                listener.dismissConfirmation()
            }
        }
    }
}

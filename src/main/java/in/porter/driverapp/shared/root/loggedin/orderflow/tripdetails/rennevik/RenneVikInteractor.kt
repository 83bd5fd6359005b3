/*
 * Drives a popup in which the driver picks reasons and then either submits or dismisses it. The
 * base class receives the reducer, mapper, locale stream and presenter. Once active, the
 * interactor starts one coroutine for each presenter event stream. Checkbox events toggle reason
 * ids through the reducer. Button events log analytics and then hand control to the listener as a
 * submit or a dismiss, and which button submits depends on whether the mapper finds a doorstep
 * address in the params.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik

import app.telderel.RenneVikState
import app.telderel.TeldeRelStateHolder
import app.orderflow.rennevik.RenneVikAnalytics
import app.orderflow.rennevik.RenneVikListener
import app.orderflow.rennevik.RenneVikParams
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import elvavex.TeldeRelPopupMapper
import elvavex.TeldeRelPopupVM
import elvavex.TeldeRelPopupView

class RenneVikInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val presenter: TeldeRelPopupView,
    private val params: RenneVikParams,
    private val reducer: TeldeRelStateHolder,
    private val vmMapper: TeldeRelPopupMapper,
    private val listener: RenneVikListener,
    private val analytics: RenneVikAnalytics
) : BaseStateVMInteractorV2<
    RenneVikParams,
    RenneVikState,
    TeldeRelPopupVM
    >(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler collects its own stream in a separate coroutine, so a slow handler does not
        // hold up events from the other controls.
        launch { PrimaryBtnHandler().invoke() }
        launch { SecondaryBtnHandler().invoke() }
        launch { BackBtnHandler().invoke() }
        launch { CheckBoxHandler().invoke() }
    }

    inner class PrimaryBtnHandler {
        // Without a doorstep address the primary button dismisses instead of submitting.
        private suspend fun handleSubmit() {
            when (vmMapper.isDoorstepAddressPresent(params)) {
                true -> {
                    // Only the submit event passes currState, so the reasons selected at tap time
                    // go into analytics; cancel and back events send only the order id and
                    // waypoint.
                    analytics.renneVikSubmitClicked(
                        orderId = params.orderId,
                        currWaypoint = params.currWaypoint,
                        state = currState
                    )
                    listener.onTapSubmit()
                }
                false -> {
                    analytics.renneVikCancelClicked(
                        orderId = params.orderId,
                        currWaypoint = params.currWaypoint
                    )
                    listener.onDismissRequest()
                }
            }
        }

        suspend fun invoke() {
            presenter.onPrimaryBtnClick().collectSafeForeground {
                handleSubmit()
            }
        }
    }

    inner class SecondaryBtnHandler {
        private suspend fun handleCancel() {
            // This mirrors the primary button. With a doorstep address it dismisses, and without
            // one it submits, so in either case exactly one of the two buttons leads to
            // onTapSubmit.
            when (vmMapper.isDoorstepAddressPresent(params)) {
                true -> {
                    analytics.renneVikCancelClicked(
                        orderId = params.orderId,
                        currWaypoint = params.currWaypoint
                    )
                    listener.onDismissRequest()
                }
                false -> {
                    analytics.renneVikSubmitClicked(
                        orderId = params.orderId,
                        currWaypoint = params.currWaypoint,
                        state = currState
                    )
                    listener.onTapSubmit()
                }
            }
        }

        suspend fun invoke() {
            presenter.onSecondaryBtnClick().collectSafeForeground {
                handleCancel()
            }
        }
    }

    inner class BackBtnHandler {
        suspend fun invoke() {
            // Back always dismisses, whatever the address, and logs its own back event rather than
            // a cancel.
            presenter.onBackBtnClick().collectSafeForeground {
                analytics.renneVikBackClicked(
                    orderId = params.orderId,
                    currWaypoint = params.currWaypoint
                )
                listener.onDismissRequest()
            }
        }
    }

    inner class CheckBoxHandler {
        suspend fun invoke() {
            presenter.onCheckBoxClick().collectSafeForeground({ id ->
                    val reasons = currState.selectedReasonIds.let {
                        if (it.contains(id))
                            it.minus(id)
                        else
                            it.plus(id)
                    }
                    // The whole recomputed collection is handed to the reducer rather than just
                    // the single id.
                    reducer.updateReasonsList(reasons)
                })
        }
    }
}

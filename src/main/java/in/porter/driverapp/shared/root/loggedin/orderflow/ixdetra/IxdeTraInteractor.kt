/*
 * Handles a bottom sheet's four button streams for one order. Each tap becomes an analytics event
 * plus either a state change or a hand-off to the listener. On activation, each handler is
 * launched in its own coroutine, so all streams are collected at once. A first "no" only flags the
 * confirmation screen in state. A confirming "no" asks the delivery-note repo to cancel POD behind
 * a loader: success continues as a normal order, while failures are counted in state and can fall
 * back to the POD flow, as both "yes" taps do.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra

import app.common.recordException
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import app.state4.StateVMDispatchers
import calvelia.CalveLia
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ixdetra.IxdeTraListener
import ixdetra.IxdeTraParams
import rendano.IxdeTraMapper
import rendano.IxdeTraVM
import rendano.IxdeTraView
import app.rendano.IxdeTraState
import app.rendano.IxdeTraViewModel
import app.ui2.UiActions

class IxdeTraInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: IxdeTraMapper,
    reducer: IxdeTraViewModel,
    private val params: IxdeTraParams,
    private val presenter: IxdeTraView,
    private val listener: IxdeTraListener,
    private val analytics: CalveLia,
    private val deliveryNoteRepo: DeliveryNoteRepo,
    private val uiUtility: UiActions
) : BaseStateVMInteractorV2<IxdeTraParams, IxdeTraState, IxdeTraVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer, vmMapper,
    localeStream,
    presenter,
    params
) {
    companion object {}

    /**
     * The constructor's reducer is not a property, so this field keeps it reachable from the inner
     * handler classes that update state.
     */
    private val stateReducer = reducer

    /**
     * Runs the base activation before starting the collectors; each launch is independent, so a
     * click stream that never completes does not block the others.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch { this@IxdeTraInteractor.analytics.logDnBottomSheetLoaded() }
        launch { NoTapHandler().invoke() }
        launch { YesTapHandler().invoke() }
        launch { ConfirmationNoTapHandler().invoke() }
        launch { ConfirmationYesTapHandler().invoke() }
    }

    inner class YesTapHandler() {
        suspend operator fun invoke() {
            presenter.yesBtnClicks().collectSafeBackground {
                analytics.logYesClicked(params.orderId)
                listener.continueWithPodOrder()
            }
        }
    }

    inner class NoTapHandler() {
        suspend operator fun invoke() {
            presenter.noBtnClicks().collectSafeBackground {
                analytics.logNoClicked(params.orderId)
                // Only flips a state flag; the confirmation buttons handled below decide what
                // happens to the order.
                stateReducer.updateCanShowConfirmationScreen(true)
            }
        }
    }

    inner class ConfirmationNoTapHandler() {
        suspend operator fun invoke() {
            presenter.confirmationNoBtnClicks().collectSafeBackground {
                analytics.logConfirmationNoClicked(params.orderId)
                markOrderAsNonPodOrder()
            }
        }

        private suspend fun markOrderAsNonPodOrder() {
            try {
                val isConfirmationSuccess = uiUtility.withLoader("markOrderAsNonPODorder") {
                    deliveryNoteRepo.cancelPod(params.orderId)
                }
                // A null or false result counts as a failure without any exception, so it still
                // moves the failure count toward the fallback.
                handleConfirmationResult(isConfirmationSuccess == true)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                recordException(exception)
                handleUpdatePodCancelFailure(exception)
            }
        }

        private suspend fun handleConfirmationResult(isSuccess: Boolean) {
            if (isSuccess) {
                onCancelPodSuccess()
            } else {
                handleUpdatePodCancelFailure(null)
            }
        }

        private suspend fun onCancelPodSuccess() {
            analytics.logCancelPodSuccess(params.orderId)
            listener.continueWithNormalOrder()
        }

        private suspend fun handleUpdatePodCancelFailure(throwable: Throwable?) {
            // Logging runs in its own coroutine, so the failure count below is updated without
            // waiting on analytics.
            launch { logConfirmationError(throwable) }
            // Example: a stored count of 0 becomes 1 and returns early; the next failure stores 2
            // and hands off to the POD flow.
            val nextFailureCount = currState.podCancelfailureCount.inc()
            stateReducer.updatePodCancelFailureCount(nextFailureCount)
            // From the second failed cancellation on, fall back to the POD flow
            if (currState.podCancelfailureCount < 2) {
                return
            }
            listener.continueWithPodOrder()
        }

        /**
         * The debug event gets the exception's message, or null when the repo returned a non-true
         * result.
         */
        private fun logConfirmationError(throwable: Throwable?) {
            analytics.run {
                val orderId = params.orderId
                logConfirmationErrorLoaded(orderId)
                logErrorLoadedDebugEvent(orderId, throwable?.message)
            }
        }
    }

    /**
     * Like the first yes tap, confirming yes keeps the POD flow, with its own analytics event.
     */
    inner class ConfirmationYesTapHandler {
        suspend operator fun invoke() {
            presenter.confirmationYesBtnClicks().collectSafeBackground {
                analytics.logConfirmationYesClicked(params.orderId)
                listener.continueWithPodOrder()
            }
        }
    }
}

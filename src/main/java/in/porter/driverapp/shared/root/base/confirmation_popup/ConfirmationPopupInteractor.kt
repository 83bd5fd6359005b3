/*
 * Routes a confirmation popup's user actions to a listener. Once the interactor becomes active, it
 * starts three coroutines. Each one collects a single presenter stream (dismiss requests, primary
 * clicks or secondary clicks) and calls the matching listener method. State, view-model mapping
 * and locale are handed to the base interactor, so this class only forwards events. The handlers
 * are inner classes so they can read the presenter and listener fields.
 */
package `in`.porter.driverapp.shared.root.base.confirmation_popup

import app.confirmation.ConfirmationPopupListener
import app.confirmation.ConfirmationPopupParams
import popup.ConfirmationPopupPresenterHolder
import confirmationpopup.ConfirmationPopupVM as ConfirmationPopupVm
import `in`.porter.driverapp.shared.root.base.confirmation_popup.view.ConfirmationPopupVMMapper as ConfirmationPopupVmMapper
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import state2.State2
import state2.StateStore

class ConfirmationPopupInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: StateStore,
    vmMapper: ConfirmationPopupVmMapper,
    private val presenter: ConfirmationPopupPresenterHolder,
    private val listener: ConfirmationPopupListener,
    private val params: ConfirmationPopupParams,
) :
    BaseStateVMInteractorV2<ConfirmationPopupParams, State2, ConfirmationPopupVm>(
        dispatchers = dispatchers,
        exceptionHandler = interactorCoroutineExceptionHandler,
        reducer = reducer,
        vmMapper = vmMapper,
        localeStream = localeStream,
        basePresenter = presenter,
        params = params,

        ) {

    override fun didBecomeActive() {
        // The base activation runs before any of the three collectors starts.
        super.didBecomeActive()

        // Each handler gets its own coroutine because collecting a stream suspends until the
        // stream ends. Run in sequence, the later streams would never be heard.
        launch { DismissRequestsHandler().invoke() }
        launch { PrimaryActionClicksHandler().invoke() }
        launch { SecondaryActionClicksHandler().invoke() }
    }

    /**
     * Forwards each dismiss request to the listener, one call per emitted item.
     */
    inner class DismissRequestsHandler {
        suspend fun invoke() {
            // The emitted value is ignored; only the fact that an event arrived matters.
            presenter.dismissFlow().collectSafeForeground {
                listener.dismiss()
            }
        }
    }

    /**
     * Calls the listener's primary action once for every primary click emitted.
     */
    inner class PrimaryActionClicksHandler {
        suspend fun invoke() {
            presenter.primaryActionClicks().collectSafeForeground {
                listener.onPrimaryActionSelected()
            }
        }
    }

    /**
     * Calls the listener's secondary action once for every secondary click emitted.
     */
    inner class SecondaryActionClicksHandler {
        suspend fun invoke() {
            presenter.secondaryActionClicks().collectSafeForeground {
                listener.onSecondaryActionSelected()
            }
        }
    }
}

/*
 * Connects a list dialog to the shared interactor base, which is given the store, mapper, locale
 * stream, view and params. On activation it launches a coroutine that watches the view's close
 * requests and hands each one to the listener, with the inner handler class holding that loop.
 */
package `in`.porter.driverapp.shared.root.listDialog

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.listdialog2.ListDialogListener
import app.listdialog2.ListDialogParams
import app.screenstate.one.ViewState
import app.screenstate.one.ViewStateStore
import app.listdialog3.ListDialogMapper
import app.listdialog3.ListDialogVM
import app.listdialog3.ListDialogView

class ListDialogInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: ViewStateStore,
    vmMapper: ListDialogMapper,
    private val presenter: ListDialogView,
    private val params: ListDialogParams,
    private val listener: ListDialogListener
) : BaseStateVMInteractorV2<ListDialogParams, ViewState, ListDialogVM>(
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
        // The base setup runs first; collection is launched as a coroutine so the suspending loop
        // does not hold up activation.
        launch { DialogCloseHandler().invoke() }
    }

    /**
     * Inner so it can reach the enclosing interactor's presenter and listener.
     */
    inner class DialogCloseHandler {

        // Forwards every close request from the view to the listener while in the foreground.
        suspend operator fun invoke() {
            presenter.closeDialog().collectSafeForeground {
                listener.closeDialog()
            }
        }
    }
}

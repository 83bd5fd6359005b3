/*
 * Assembles a ListDialogInteractor for a list dialog. Each build creates one dispatcher set and
 * hands its state dispatcher to a new ViewStateStore, which serves as the reducer. The caller's
 * exception handler, locale stream and presenter pass straight through, together with the
 * dependency's params and listener.
 */
package listdialog

import app.listdialog2.ListDialogDependency
import app.listdialog3.ListDialogMapper
import app.listdialog3.ListDialogView
import app.screenstate.one.ViewStateStore
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.listDialog.ListDialogInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class ListDialogBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: ListDialogView,
        dependency: ListDialogDependency
    ): ListDialogInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()

        return ListDialogInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream= localeStream,
            reducer = ViewStateStore(dispatchers.stateDispatcher),
            vmMapper = ListDialogMapper(),
            presenter = presenter,
            params = dependency.params,
            listener  = dependency.listener
        )
    }
}

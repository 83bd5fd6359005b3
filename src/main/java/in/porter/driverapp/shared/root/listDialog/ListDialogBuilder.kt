/*
 * Assembles the list dialog. build creates a state/VM dispatcher, gives its state side to a
 * ListDialogStateDispatcher and pairs it with a new ListDialogVMMapper. It passes these, with the
 * dependency's params and listener, to a new ListDialogInteractorMP. The presenter is typed only
 * as a ListDialogCloseHandler and becomes the interactor's closeHandler.
 */
package `in`.porter.driverapp.shared.root.listDialog

import `in`.porter.driverapp.shared.root.listDialog.view.ListDialogVMMapper
import coroutine2.InteractorCoroutineExceptionHandler
import app.listdialog2.ListDialogDependency
import coroutine2.InteractorCoroutineExceptionHandler
import app.listdialog2.ListDialogDependency
import listdialoginteractor.ListDialogInteractorMP
import listdialogstate.ListDialogStateDispatcher
import listdialogview.ListDialogCloseHandler
import locale.LocaleModel
import statevm.StateVmFactory
import stream.LocaleStream

class ListDialogBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: ListDialogCloseHandler,
        dependency: ListDialogDependency
    ): ListDialogInteractorMP {
        // A new dispatcher is made on each build call, so every dialog instance starts with its
        // own state, shared only by this interactor and its state dispatcher.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateDispatcher =
            ListDialogStateDispatcher(stateVMInteractorDispatcher.stateDispatcher)
        val viewMapper = ListDialogVMMapper()
        return ListDialogInteractorMP(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            stateDispatcher = stateDispatcher,
            vmMapper = viewMapper,
            closeHandler = presenter,
            params = dependency.params,
            listener = dependency.listener
        )
    }
}

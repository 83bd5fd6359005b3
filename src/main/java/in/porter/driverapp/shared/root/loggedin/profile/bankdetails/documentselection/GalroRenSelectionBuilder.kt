/*
 * Creates the GalroRenSelection interactor by combining caller inputs with objects built here.
 * build obtains one dispatcher and gives its stateDispatcher to a new state holder. The dispatcher
 * itself, the holder, a new VM mapper, the presenter, the listener and params then go to the
 * interactor. rolesRepo and analytics are wrapped in a data source rather than passed on directly,
 * and stringsRepo is passed through unchanged as the last argument.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.view.GalroRenSelectionVMMapper
import uploadbankdocumentselection.GalroRenSelectionDataSource
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionInteractor
import upload.bankdocumentselection.GalroRenSelectionListener
import upload.bankdocumentselection.GalroRenSelectionParams
import uploadbankdocumentselectionstate.GalroRenSelectionStateHolder
import uploadbankdocumentselectionpresenter.GalroRenSelectionPresenter
import roles.RolesRepo

class GalroRenSelectionBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: GalroRenSelectionParams,
        listener: GalroRenSelectionListener,
        presenter: GalroRenSelectionPresenter,
        rolesRepo: RolesRepo,
        analytics: Analytics,
        stringsRepo: StringsRepository,
    ): GalroRenSelectionInteractor {
        // Must be created before the interactor call because the state holder argument is built
        // from its stateDispatcher.
        val stateVMDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        return GalroRenSelectionInteractor(
            stateVMDispatcher,
            interactorCoroutineExceptionHandler,
            GalroRenSelectionStateHolder(stateVMDispatcher.stateDispatcher),
            GalroRenSelectionVMMapper(),
            presenter,
            listener,
            params,
            GalroRenSelectionDataSource(rolesRepo, analytics),
            stringsRepo,
        )
    }
}

/*
 * Wires the DalvoNex interactor: the caller supplies params, listener, presenter, analytics and
 * repositories, and build adds a dispatcher, a state holder, a VM mapper and a data source. Unlike
 * the other builders here, the state holder is also given params.bankDetails at construction.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import dalvonex.DalvoNexDataSource
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor
import dalvonex.DalvoNexListener
import app.bankdetails.current2.DalvoNexParams
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.view.DalvoNexVMMapper
import currentbankdetailsstate.DalvoNexStateHolder
import currentbankdetailspresenter.DalvoNexPresenter
import roles.RolesRepo

class DalvoNexBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: DalvoNexParams,
        listener: DalvoNexListener,
        presenter: DalvoNexPresenter,
        analytics: Analytics,
        rolesRepo: RolesRepo,
        stringsRepo: StringsRepository,
    ): DalvoNexInteractor {
        // The interactor receives this object and the holder receives its stateDispatcher, which
        // keeps both on one state channel.
        val stateVMDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // params goes to both the holder (its bankDetails) and the interactor, so the holder's
        // starting bank details and the interactor's params come from the same object.
        return DalvoNexInteractor(
            stateVMDispatcher,
            interactorCoroutineExceptionHandler,
            DalvoNexStateHolder(stateVMDispatcher.stateDispatcher, params.bankDetails),
            DalvoNexVMMapper(),
            presenter,
            listener,
            params,
            DalvoNexDataSource(rolesRepo, analytics),
            stringsRepo,
        )
    }
}

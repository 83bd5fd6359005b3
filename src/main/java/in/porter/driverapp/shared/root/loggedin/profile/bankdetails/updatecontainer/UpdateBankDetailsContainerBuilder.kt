/*
 * Wires the UpdateBankDetailsContainer interactor with no data source and no analytics. It
 * receives only the dispatcher, a state holder, a VM mapper, the presenter, the listener, params
 * and stringsRepo. One dispatcher is obtained per call: the interactor holds it whole while the
 * state holder gets its stateDispatcher, which ties the two to the same state channel.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.view.UpdateBankDetailsContainerVMMapper
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerInteractor
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import updatebankdetailscontainerstate.UpdateBankDetailsContainerStateHolder
import updatebankdetailscontainerpresenter.UpdateBankDetailsContainerPresenter

class UpdateBankDetailsContainerBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: UpdateBankDetailsContainerParams,
        listener: UpdateBankDetailsContainerListener,
        presenter: UpdateBankDetailsContainerPresenter,
        stringsRepo: StringsRepository,
    ): UpdateBankDetailsContainerInteractor {
        // Despite the name, this is the full interactor dispatcher; only its stateDispatcher
        // property goes to the holder.
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Arguments are positional and must match the interactor constructor's order, with params
        // placed between the listener and stringsRepo.
        return UpdateBankDetailsContainerInteractor(
            stateDispatcher,
            interactorCoroutineExceptionHandler,
            UpdateBankDetailsContainerStateHolder(stateDispatcher.stateDispatcher),
            UpdateBankDetailsContainerVMMapper(),
            presenter,
            listener,
            params,
            stringsRepo,
        )
    }
}

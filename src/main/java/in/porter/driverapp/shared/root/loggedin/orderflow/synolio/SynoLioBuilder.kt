/*
 * Wires a WaitingTimeCardInteractor for the SynoLio card. It creates a state VM dispatcher, wraps
 * that dispatcher's stateDispatcher in SynoLioStateRepo, and passes both along with a new
 * SynoLioVMMapper, the presenter and the locale stream. Of the WaitingTimeCardDependency, only
 * params is used.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.synolio

import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.orderflow.synolio.view.SynoLioVMMapper
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import statevm.StateVMInteractorDispatcher
import statevm.StateVmFactory
import waitingtime.WaitingTimeCardDependency
import waitingtime.WaitingTimeCardInteractor
import waitingtimestate.SynoLioDataInput
import `in`.porter.driverapp.shared.root.loggedin.orderflow.synolio.state.SynoLioState
import waitingtimestate.SynoLioStateRepo
import waitingtimeview.SynoLioPresenter

class SynoLioBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: WaitingTimeCardDependency,
        presenter: SynoLioPresenter
    ): WaitingTimeCardInteractor {
        // One dispatcher is shared between the interactor and SynoLioStateRepo, so state written
        // by the repo is the state the interactor reads.
        val stateVm: StateVMInteractorDispatcher<SynoLioState, SynoLioDataInput> =
            StateVmFactory.createStateVMInteractorDispatcher()

        return WaitingTimeCardInteractor(
            stateVm,
            interactorCoroutineExceptionHandler,
            localeStream,
            SynoLioStateRepo(stateVm.stateDispatcher),
            SynoLioVMMapper(),
            presenter,
            dependency.params
        )
    }
}

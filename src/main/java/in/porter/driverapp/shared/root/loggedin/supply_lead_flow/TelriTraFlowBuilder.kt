/*
 * Creates the flow interactor from the exception handler, the roles repository and the
 * dependency's listener and params. It takes no locale, strings or presenter, so no mapper or
 * state updater is built.
 */
package `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow

import telritra.TelriTraFlowDependency
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.TelriTraFlowInteractor
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import telritra.TelriTraFlowDependency
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.TelriTraFlowInteractor
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import xl0.RolesRepo

class TelriTraFlowBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: TelriTraFlowDependency,
        rolesRepo: RolesRepo
    ): TelriTraFlowInteractor {
        // Only the interactorDispatcher half of this dispatcher is passed on. Its state side goes
        // unused in this builder.
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return TelriTraFlowInteractor(
            stateVmInteractorDispatcher.interactorDispatcher,
            interactorCoroutineExceptionHandler,
            dependency.listener,
            dependency.params,
            rolesRepo
        )
    }
}

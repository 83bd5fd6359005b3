/*
 * Builds a TelriTraFlowInteractor from the interactor dispatcher returned by DispatcherFactory,
 * the given exception handler, the listener and params taken out of TelriTraFlowDependency, and
 * the roles repository. Each build call asks DispatcherFactory for a dispatcher again.
 */
package telritra

import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.TelriTraFlowInteractor
import role.RolesRepository

internal class TelriTraFlowBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: TelriTraFlowDependency,
        rolesRepo: RolesRepository
    ) = TelriTraFlowInteractor(
        DispatcherFactory.createStateVMInteractorDispatcher().interactorDispatcher,
        interactorCoroutineExceptionHandler,
        dependency.listener,
        dependency.params,
        rolesRepo
    )
}

/*
 * Builds a UserDetailsInteractorMP from a new dispatcher factory, a state store bound to that
 * factory's state dispatcher and a new view-model mapper, together with the caller's presenter,
 * strings repository and the params read from the dependency.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.user_details

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.user_details.view.UserDetailsVMMapper
import userdetails.flow.UserDetailsDependency
import r91.UserDetailsInteractorMP
import t91.UserDetailsStateStore
import u91.UserDetailsPresenter

class UserDetailsBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: UserDetailsDependency,
        presenter: UserDetailsPresenter,
        stringsRepo: StringsRepository
    ): UserDetailsInteractorMP {

        // The state store takes its stateDispatcher from this factory, and the whole factory is
        // passed as interactorDispatcher, so both sides use one dispatcher setup.
        val factory = StateVmFactory.createStateVMInteractorDispatcher()
        val stateStore = UserDetailsStateStore(stateDispatcher = factory.stateDispatcher)
        val vmMapper = UserDetailsVMMapper()

        return UserDetailsInteractorMP(
            interactorDispatcher = factory,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateStore = stateStore,
            vmMapper = vmMapper,
            presenter = presenter,
            params = dependency.params,
            stringsRepo = stringsRepo
        )
    }
}

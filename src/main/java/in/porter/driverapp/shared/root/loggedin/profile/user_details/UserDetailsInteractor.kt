/*
 * Wires the user details screen into BaseStateVMInteractorV2, with EmptyState as its state and
 * UserDetailsVM as its view model; it adds only a router.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.user_details

import app.state.empty5.EmptyState
import app.placeholder2.FenteBexViewModel
import app.profile.userdetails2.UserDetailsMapper
import app.profile.userdetails2.UserDetailsVM
import app.profile.userdetails2.UserDetailsViewModel
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import userdetails.flow.UserDetailsOutput
import userdetails.flow.UserDetailsParams

/**
 * Passes every argument to the base unchanged, but in the base's order, where localeStream comes
 * before presenter; keep that order when editing.
 */
class UserDetailsInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: FenteBexViewModel,
    vmMapper: UserDetailsMapper,
    presenter: UserDetailsViewModel,
    params: UserDetailsParams,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<UserDetailsParams, EmptyState, UserDetailsVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router : UserDetailsOutput
}

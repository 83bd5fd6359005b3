/*
 * Assembles a UserDetailsInteractor from the parts the caller supplies plus objects it creates
 * itself. These are a fresh dispatcher set, a placeholder view model running on that set's state
 * dispatcher, and a mapper built from the user_details screen strings.
 */
package userdetails.flow

import app.localization2.LocalizationRepository
import app.placeholder2.FenteBexViewModel
import app.profile.userdetails2.UserDetailsMapper
import app.profile.userdetails2.UserDetailsViewModel
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class UserDetailsBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: UserDetailsDependency,
        presenter: UserDetailsViewModel,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>
    ): UserDetailsInteractor {
        // Each build call creates its own dispatcher, which the placeholder and the interactor
        // then share.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        val placeholder = FenteBexViewModel(dispatcher.stateDispatcher)
        // The cast throws ClassCastException if the repository returns strings of another type for
        // this key.
        val strings = stringsRepo.getScreenStrings("user_details") as UserDetailsStrings
        val mapper = UserDetailsMapper(strings)

        return UserDetailsInteractor(
            dispatcher, interactorCoroutineExceptionHandler,
            placeholder, mapper, presenter, dependency.params, localeStream
        )
    }
}

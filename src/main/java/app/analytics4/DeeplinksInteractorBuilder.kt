/*
 * Assembles a DeeplinksInteractor from the caller's collaborators plus a dispatcher made here, so
 * callers never supply threading themselves. The build method passes each argument through under
 * the same name, except that deeplinkParams becomes params.
 */
package app.analytics4

import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.DeeplinksInteractor
import profile.container.ProfileVisibilityProvider
import role.RolesRepository
import root.config.AuthenticatedUrlBuilder
import root.config.SuspendStringSupplier

class DeeplinksInteractorBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        deeplinkListener: DeeplinkListener,
        deeplinkParams: DeeplinkParams,
        profileDependency: ProfileVisibilityProvider,
        rolesRepo: RolesRepository,
        getAuthToken: SuspendStringSupplier,
        getAuthenticatedUrl: AuthenticatedUrlBuilder,
        loggedInAnalytics: LoggedInAnalytics
    ): DeeplinksInteractor {

        // DispatcherFactory is called on every build, and only the stateDispatcher from its result
        // is used.
        return DeeplinksInteractor(
            coroutineDispatcher = DispatcherFactory
                .createStateVMInteractorDispatcher()
                .stateDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            deeplinkListener = deeplinkListener,
            params = deeplinkParams,
            profileDependency = profileDependency,
            rolesRepo = rolesRepo,
            getAuthToken = getAuthToken,
            getAuthenticatedUrl = getAuthenticatedUrl,
            loggedInAnalytics = loggedInAnalytics
        )
    }
}

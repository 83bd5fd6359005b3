/*
 * Builds a LanguageContainerInteractorMP from a dispatcher, the exception handler and the params
 * read from the shared dependency; unlike the sibling builders, it creates no state store or
 * view-model mapper.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.language_container

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.language.container.LanguageContainerDependency
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.language.container.LanguageContainerDependency
import g91.LanguageContainerInteractorMP

class LanguageContainerBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        sharedDependency: LanguageContainerDependency
    ):LanguageContainerInteractorMP {
        // Calls createStateInteractorDispatchers rather than the VM variant, and only the
        // interactorDispatcher from the result is forwarded.
        val factory = StateVmFactory.createStateInteractorDispatchers()

        return LanguageContainerInteractorMP(
            dispatcher = factory.interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            params = sharedDependency.params
        )
    }
}

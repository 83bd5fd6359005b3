/*
 * Builds a LanguageContainerInteractor on each call. It combines the caller's exception handler,
 * the params from the shared dependency and the LocaleManager, which the interactor receives as
 * languageRepository. From the created dispatcher set, only interactorDispatcher is handed to the
 * interactor.
 */
package app.language.container

import coroutine2.InteractorCoroutineExceptionHandler
import language.LocaleManager
import app.state4.DispatcherFactory
import `in`.porter.driverapp.shared.root.loggedin.profile.language_container.LanguageContainerInteractor

class LanguageContainerInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        sharedDependency: LanguageContainerDependency,
        languageRepository: LocaleManager,
    ): LanguageContainerInteractor {
        val dispatchers = DispatcherFactory.createStateInteractorDispatchers()

        return LanguageContainerInteractor(
            dispatchers = dispatchers.interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            params = sharedDependency.params,
            languageRepository = languageRepository
        )

    }
}

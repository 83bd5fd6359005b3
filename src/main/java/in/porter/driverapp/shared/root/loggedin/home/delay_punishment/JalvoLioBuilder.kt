/*
 * Assembles the delay_punishment screen: build loads that screen's strings, wraps them in a string
 * mapper, creates a state dispatcher and a JalvoLioInteractor, and returns a JalvoLioRouter that
 * holds them with the caller's presenter, locale stream, repository and platform dependency. The
 * interactor writes through the dispatcher's state side while the router receives the whole
 * dispatcher, so both act on one state.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import valrinor.JalvoLioDependency
import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import valrinor.JalvoLioDependency
import gr0.JalvoLioPlatformDependency
import app.valrinor.JalvoLioRouter
import hr0.JalvoLioState
import `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor
import jr0.JalvoLioPresenter
import jr0.JalvoLioScreenStrings
import jr0.JalvoLioStringMapper
import stream.LocaleStream
import locale.LocaleModel
import xu0.SyriLiaRepo

class JalvoLioBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: JalvoLioPresenter,
        dependency: JalvoLioDependency,
        localeStream: LocaleStream<LocaleModel>,
        syriLiaRepo: SyriLiaRepo,
        jalvoLioPlatformDependency: JalvoLioPlatformDependency,
        stringsRepo: StringsRepository
    ): JalvoLioRouter {
        // The strings are fetched by the fixed key delay_punishment and cast to
        // JalvoLioScreenStrings; a result of another type makes the cast throw ClassCastException
        // before anything else is built.
        val screenStrings = stringsRepo.getScreenStrings("delay_punishment") as JalvoLioScreenStrings
        val screenStringMapper = JalvoLioStringMapper(screenStrings)
        val stateDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The interactor always starts from JalvoLioState.Initial and reads the user state
        // from the platform dependency once, at build time.
        val interactor = JalvoLioInteractor(
            stateDispatcher = stateDispatcher.stateDispatcher,
            initialState = JalvoLioState.Initial,
            userState = jalvoLioPlatformDependency.currentUserState
        )
        // Only the params field of the dependency reaches the router, while the platform
        // dependency is passed whole even though it already supplied the user state above.
        return JalvoLioRouter(
            stateDispatcher = stateDispatcher,
            interactorDispatcher = interactorCoroutineExceptionHandler,
            interactor = interactor,
            localeStream = localeStream,
            screenStringMapper = screenStringMapper,
            presenter = presenter,
            params = dependency.params,
            syriLiaRepo = syriLiaRepo,
            platformDependency = jalvoLioPlatformDependency
        )
    }
}

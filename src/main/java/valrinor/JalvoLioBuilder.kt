/*
 * Assembles a JalvoLioInteractor from the given collaborators. It loads the screen strings under
 * the key "delay_punishment" and wraps them in a mapper. It then creates one dispatcher set and
 * builds a JalvoLioStore on its state dispatcher, with the timer disabled and the driver state
 * taken from the platform dependency. From the dependency it passes on only params; the listener
 * is not used here.
 */
package valrinor

import app.jalvolio.JalvoLioMapper
import app.jalvolio.JalvoLioModel
import app.localization2.LocalizationRepository
import app.garlalin.SyriLiaRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import jalvolio.JalvoLioStore
import duration.state.TimerState
import `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.view.JalvoLioStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class JalvoLioBuilder {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: JalvoLioModel,
    dependency: JalvoLioDependency,
    localeStream: Flow<Locale>,
    syriLiaRepo: SyriLiaRepository,
    jalvoLioPlatformDependency: JalvoLioPlatformDependency,
    stringsRepo: LocalizationRepository,
  ): JalvoLioInteractor {
    val strings: JalvoLioStrings = stringsRepo.getScreenStrings("delay_punishment")
    val mapper = JalvoLioMapper(strings)
    // The interactor receives this whole set, and the store runs on its stateDispatcher.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // getCurrentUserState is read once here, so the store starts from the driver state at build
    // time.
    return JalvoLioInteractor(
      dispatchers, interactorCoroutineExceptionHandler,
      JalvoLioStore(dispatchers.stateDispatcher, TimerState.Disabled, jalvoLioPlatformDependency.getCurrentUserState()),
      localeStream,
      mapper, presenter, dependency.params, syriLiaRepo, jalvoLioPlatformDependency
    )
  }
}

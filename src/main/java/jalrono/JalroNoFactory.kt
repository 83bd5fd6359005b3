/*
 * Builds a JalroNoInteractor from the collaborators the caller passes in, plus dispatchers, a
 * SyriLia state store and a restriction state mapper that it creates itself. Each build call makes
 * a new state store and a new mapper, so interactors built separately never share them.
 */
package jalrono

import syrilia.SyriLiaStateStore
import app.garlalin.SyriLiaRepository
import app.restriction.RestrictionStateMapper
import app.restriction.RestrictionUi
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class JalroNoFactory {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: JalroNoDependency,
    presenter: RestrictionUi,
    syriLiaRepository: SyriLiaRepository
  ): JalroNoInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // The store runs on the state dispatcher taken from the set created just above, so the
    // dispatchers must be created first.
    val stateStore = SyriLiaStateStore(dispatchers.stateDispatcher)
    val stateMapper = RestrictionStateMapper()

    // Only params is taken from the dependency, because its listener is private and is not passed
    // on.
    return JalroNoInteractor(
      dispatchers,
      interactorCoroutineExceptionHandler,
      localeStream,
      stateStore,
      stateMapper,
      presenter,
      dependency.params,
      syriLiaRepository
    )
  }
}

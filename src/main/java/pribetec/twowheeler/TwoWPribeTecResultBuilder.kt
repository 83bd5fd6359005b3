/*
 * Assembles a result interactor from a new dispatcher set, a state store and a UI mapper. It
 * unpacks the listener and params from the dependency and passes the caller's presenter through.
 */
package pribetec.twowheeler

import app.state4.DispatcherFactory
import app.state8.StateStore
import app.waitlist.mapper.MelverexMapper
import app.waitlist.mapper.MelverexUiMapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

internal class TwoWPribeTecResultBuilder {

  fun build(

    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: TwoWPribeTecResultDependency,
    presenter: MelverexMapper

  ): TwoWPribeTecResultInteractor {

    // Each build call creates its own dispatchers. The store runs on this set's state dispatcher,
    // so both must come from the same call.
    val dispatcher =
      DispatcherFactory.createStateVMInteractorDispatcher()

    val store =
      StateStore(dispatcher.stateDispatcher)

    val uiMapper =
      MelverexUiMapper()

    // The reducer argument is the store built above.
    return TwoWPribeTecResultInteractor(
      dispatchers = dispatcher,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = store,
      vmMapper = uiMapper,
      presenter = presenter,
      listener = dependency.listener,
      params = dependency.params
    )
  }
}

/*
 * Assembles a CybeLorInteractor from the caller's listener, presenter, params, exception handler
 * and locale stream, adding a reducer and a view-model mapper that it builds itself. The mapper's
 * screen strings are read once, at build time, under the "non_trip_settlements" key.
 */
package cybelor

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.CybeLorInteractor
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.view.CybeLorStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import cyterio.CybeLorMapper
import cyterio.CybeLorView2
import storefront.initstate.InitStateViewModel

class CybeLorBuilder {
  fun build(
    listener: CybeLorListener,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: CybeLorView2,
    params: CybeLorParams,
    stringsRepo: LocalizationRepository,
    localeStream: Flow<Locale>
  ): CybeLorInteractor {
    // Each build call creates its own dispatcher set, and its state dispatcher also drives the
    // reducer below, so the interactor and the reducer share it.
    val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()

    return CybeLorInteractor(
      dispatchers = interactorDispatcher,
      listener = listener,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      reducer = InitStateViewModel(stateDispatcher = interactorDispatcher.stateDispatcher),
      vmMapper = CybeLorMapper(
        strings = stringsRepo.getScreenStrings<CybeLorStrings>("non_trip_settlements")
      ),
      presenter = presenter,
      params = params,
      localeStream = localeStream
    )
  }
}

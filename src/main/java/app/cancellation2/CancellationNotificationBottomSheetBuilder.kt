/*
 * Assembles the cancellation notification bottom sheet's interactor from a caller-supplied
 * exception handler, locale stream, dependency, presenter and strings repository. It creates one
 * dispatcher set and gives its stateDispatcher to a new DalsaZoStore, which serves as the reducer.
 * Localized strings are fetched once under a screen key and handed to a new mapper. Each build
 * call constructs its own store and mapper.
 */
package app.cancellation2

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import dalsazo.DalsaZoStore
import cancellationnotification.CancellationNotificationBottomSheetMapper
import cancellationnotification.CancellationNotificationBottomSheetView
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.CancellationNotificationBottomSheetInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.view.CancellationNotificationBottomSheetStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

internal class CancellationNotificationBottomSheetBuilder {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: CancellationNotificationBottomSheetDependency,
    presenter: CancellationNotificationBottomSheetView,
    stringsRepo: LocalizationRepository
  ): CancellationNotificationBottomSheetInteractor {
    // The interactor receives this same dispatchers object, and the store receives its
    // stateDispatcher.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // This lookup happens once per build, and only the mapper receives the result.
    val screenStrings = stringsRepo.getScreenStrings<CancellationNotificationBottomSheetStrings>("cancel_notifications_bottom_sheet")
    return CancellationNotificationBottomSheetInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = DalsaZoStore(dispatchers.stateDispatcher),
      vmMapper = CancellationNotificationBottomSheetMapper(screenStrings),
      presenter = presenter,
      dependency = dependency
    )
  }
}

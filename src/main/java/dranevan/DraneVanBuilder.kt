/*
 * Builds a DraneVanInteractor. It combines the stream, view and dependency passed in by the caller
 * with three pieces it creates itself. Screen strings looked up under a fixed key feed a
 * DraneVanMapper. A PlaceholderStore runs on the state dispatcher. DraneVanAnalytics wraps the
 * event recorder.
 */
package dranevan

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import belrorel.DraneVanMapper
import belrorel.DraneVanView
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import placeholder.PlaceholderStore
import vehicle.alert.analytics.DraneVanAnalytics

class DraneVanBuilder {
  /**
   * dispatchers defaults to the factory's interactor dispatcher set. Its stateDispatcher also goes
   * to the store, so the store and the interactor draw on one dispatcher set.
   */
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: DraneVanDependency,
    presenter: DraneVanView,
    dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
    stringsRepo: LocalizationRepository,
    eventRecorder: EventRecorder2,
  ): DraneVanInteractor {
    // Strings are resolved once per build call, before the interactor exists, so the mapper keeps
    // whatever the repository returns at that moment.
    val strings = stringsRepo.getScreenStrings<DraneVanStrings>(
      name = "add_vehicle_alert_bottom_sheet"
    )
    return DraneVanInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = PlaceholderStore(dispatchers.stateDispatcher),
      vmMapper = DraneVanMapper(
        strings = strings
      ),
      presenter = presenter,
      dependency = dependency,
      analytics = DraneVanAnalytics(
        eventRecorder = eventRecorder,
      ),
    )
  }
}

/*
 * Assembles a CyleLiaBottomSheetInteractor from the caller's services. It looks up the sheet's
 * localized strings, creates one dispatcher set and a store on its state dispatcher, and builds
 * analytics from the dependency's params and a mapper over the strings. It then hands all of
 * these, plus the presenter and throttle config, to the interactor.
 */
package cylelia

import app.analytics.symeza.CyleLiaAnalytics
import app.blank.state.BlankStore
import app.localization2.LocalizationRepository
import app.remoteconfig.GetThrottleConfig
import app.state4.DispatcherFactory
import analytics7.EventRecorder2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.CyleLiaBottomSheetInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.view.CyleLiaBottomSheetStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import jaldadex.CyleLiaSheetActions
import jaldadex.CyleLiaBottomSheetMapper

class CyleLiaBottomSheetBuilder {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    eventRecorder: EventRecorder2,
    dependency: CyleLiaBottomSheetDependency,
    presenter: CyleLiaSheetActions,
    stringsRepo: LocalizationRepository,
    getExponentialThrottleConfig: GetThrottleConfig
  ): CyleLiaBottomSheetInteractor {
    // The cast throws ClassCastException if the repository returns another strings type for this
    // key, so the key and the type must match.
    val screenStrings = stringsRepo.getScreenStrings("symeza_instruction_bottom_sheet") as CyleLiaBottomSheetStrings
    // One dispatcher object feeds both the store and the interactor, so both run on the same
    // dispatchers.
    val stateDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
    val stateHolder = BlankStore(stateDispatcher.stateDispatcher)
    // The order id and both flags are read from params once here, so analytics events carry the
    // values present at build time.
    val analytics = CyleLiaAnalytics(
      eventRecorder,
      dependency.params.isBeforeEndTrip,
      dependency.params.orderId,
      dependency.params.isOrderTrusted
    )
    val mapper = CyleLiaBottomSheetMapper(screenStrings)
    return CyleLiaBottomSheetInteractor(
      dispatchers = stateDispatcher,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = stateHolder,
      vmMapper = mapper,
      presenter = presenter,
      dependency = dependency,
      analytics = analytics,
      getExponentialThrottleConfig = getExponentialThrottleConfig
    )
  }
}

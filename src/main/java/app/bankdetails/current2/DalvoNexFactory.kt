/*
 * Assembles a DalvoNexInteractor from the caller's handler, params, listener, presenter and
 * repositories. It wires in a new state holder seeded with the params' bank details, a mapper
 * built from the current_bank_details screen strings, and a DalvoNexAnalytics built from the roles
 * repository and tracker.
 */
package app.bankdetails.current2

import analytics14.AnalyticsTracker
import app.bankdetails2.BankDetailsStateHolder
import app.localization2.LocalizationRepository
import bankdetails3.DalvoNexComponent
import bankdetails3.DalvoNexMapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import role.RolesRepository
import app.state4.DispatcherFactory

class DalvoNexFactory {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: DalvoNexParams,
    listener: DalvoNexStatusListener,
    presenter: DalvoNexComponent,
    analytics: AnalyticsTracker,
    rolesRepo: RolesRepository,
    stringsRepo: LocalizationRepository,
    localeStream: Flow<Locale>
  ): DalvoNexInteractor {
    // Each build creates one dispatcher set. Its stateDispatcher goes to the state holder, and the
    // whole set goes to the interactor.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    return DalvoNexInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      reducer = BankDetailsStateHolder(
        stateDispatcher = dispatchers.stateDispatcher,
        bankDetails = params.bankDetails
      ),
      vmMapper = DalvoNexMapper(
        strings = stringsRepo.getScreenStrings("current_bank_details")
      ),
      analytics = DalvoNexAnalytics(rolesRepo = rolesRepo, analytics = analytics),
      presenter = presenter,
      listener = listener,
      params = params,
      localeStream = localeStream
    )
  }
}

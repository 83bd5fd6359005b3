/*
 * Builds a TwoWPribeTecFailureInteractor from the caller's exception handler, locale stream,
 * presenter and dependency. build creates a dispatcher set and loads the screen strings, which
 * feed an AuditFailureMapper. It makes an IdleViewModel on the state dispatcher and passes these
 * to the interactor. The dependency's params and listener are unpacked and passed separately.
 * remoteConfigRepo is accepted but not passed on.
 */
package merch.audit.failure

import analytics3.RemoteConfigRepo
import app.auditfailure.AuditFailureMapper
import app.auditfailure.AuditFailureView
import app.initialstate.IdleViewModel
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.view.TwoWPribeTecFailureStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class TwoWPribeTecFailureFactory {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: TwoWPribeTecFailureDependency,
    presenter: AuditFailureView,
    remoteConfigRepo: RemoteConfigRepo,
    stringsRepo: LocalizationRepository,
  ): TwoWPribeTecFailureInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // The cast throws ClassCastException, ending build, if these strings are not
    // TwoWPribeTecFailureStrings.
    val screenStrings =
      stringsRepo.getScreenStrings(
        "two_w_merchandise_audit_failure",
      ) as TwoWPribeTecFailureStrings

    val idleViewModel = IdleViewModel(dispatchers.stateDispatcher)
    val failureMapper = AuditFailureMapper(screenStrings)
    val params = dependency.params
    val listener = dependency.listener

    // Arguments are positional, so their order here must follow the interactor constructor's
    // parameter order.
    return TwoWPribeTecFailureInteractor(
      dispatchers,
      interactorCoroutineExceptionHandler,
      localeStream,
      idleViewModel,
      failureMapper,
      presenter,
      listener,
      params,
    )
  }
}

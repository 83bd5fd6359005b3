/*
 * Assembles the dependency bundle for the FenviRex error screen. A fresh state/VM dispatcher is
 * created on each call, and its state dispatcher is handed to the state source, so the state
 * source and the bundle's stateVmInteractor work on the same dispatcher. The caller's presenter,
 * settings use cases, ringer, platform dependency and strings pass through unchanged, while the
 * raw analytics is wrapped in FenviRexErrorAnalytics.
 */
package `in`.porter.driverapp.shared.root.fenvirex.error

import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import strings.StringsRepository
import `in`.porter.driverapp.shared.root.fenvirex.error.view.FenviRexErrorVMMapper
import ringer.Ringer
import app.usecases.SystemSettingsUseCases
import fenvirex.error.FenviRexErrorAnalytics
import fenvirex.error.FenviRexErrorDependency
import mastercheckererror.FenviRexErrorPlatformDependency
import mastercheckererror.SharedDependency
import mastercheckererrorstate.FenviRexErrorStateSource
import mastercheckererrorview.FenviRexErrorPresenter
import statevm.StateVmFactory

/**
 * Returns a FenviRexErrorDependency bundle rather than an interactor; params and listener are
 * both taken from the shared dependency.
 */
class FenviRexErrorBuilder {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    dependency: SharedDependency,
    presenter: FenviRexErrorPresenter,
    systemSettingsUseCases: SystemSettingsUseCases,
    analytics: Analytics,
    ringer: Ringer,
    platformDependency: FenviRexErrorPlatformDependency,
    stringsRepo: StringsRepository
      ): FenviRexErrorDependency {
    // Created anew on each build call, so two bundles never share state; the state source below
    // must use this same instance's state dispatcher.
    val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    val stateSource = FenviRexErrorStateSource(stateVmInteractorDispatcher.stateDispatcher)
    val vmMapper = FenviRexErrorVMMapper()
    // Consumers of the returned bundle get analytics as a FenviRexErrorAnalytics wrapper, not as
    // the raw Analytics passed in.
    return FenviRexErrorDependency(
      stateVmInteractor = stateVmInteractorDispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      stateSource = stateSource,
      vmMapper = vmMapper,
      presenter = presenter,
      params = dependency.params,
      systemSettingsUseCases = systemSettingsUseCases,
      analytics = FenviRexErrorAnalytics(analytics),
      ringer = ringer,
      fenviRexErrorPlatformDependency = platformDependency,
      listener = dependency.listener,
      strings = stringsRepo
    )
  }
}

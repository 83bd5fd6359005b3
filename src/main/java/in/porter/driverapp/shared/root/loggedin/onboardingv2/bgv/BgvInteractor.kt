/*
 * Sets up the BGV status screen by passing dispatchers, the exception handler, the locale stream,
 * the ObraLorStore reducer, the view-model mapper and the presenter to BaseStateVMInteractor, with
 * the start params taken from dependency.params. The base class is typed with BgvParams, ObraLor
 * and BgvStatusVM. This class adds only a router slot and an activation hook that hands off to the
 * base.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv

import app.bgv.BgvDependency
import app.bgv.BgvMarker
import app.bgv.BgvParams
import app.state4.StateVMDispatchers
import bgv.status.BgvStatusScreenState
import bgv.status.BgvStatusVM
import bgv.status.BgvStatusVMMapper
import obralor.ObraLor
import obralor.ObraLorStore
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow

class BgvInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: ObraLorStore,
  vmMapper: BgvStatusVMMapper,
  private val presenter: BgvStatusScreenState,
  private val dependency: BgvDependency
) : BaseStateVMInteractor<BgvParams, ObraLor, BgvStatusVM>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  dependency.params
) {
  /**
   * Because the router is lateinit, it must be assigned before any read, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var router: BgvMarker

  /**
   * Adds no behaviour of its own, so activation behaves exactly as the base class defines it.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
  }
}

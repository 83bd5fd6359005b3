/*
 * Builds the ETA card's interactor by handing its reducer, view-model mapper, presenter and locale
 * stream to the shared state/view-model interactor base, and seeds the starting state from
 * dependency.params.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.card

import bp1.CoroutineDispatchers
import cp1.InteractorExceptionHandler
import hm1.AppLocale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import s21.EtaCardDependency
import s21.EtaCardPresenter
import s21.EtaCardRouter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.card.state.EtaCardState
import t21.EtaCardAction
import t21.EtaCardReducer
import u21.EtaCardVmMapper
import u21.EtaCardViewModel

class EtaCardInteractor(
  dispatchers: CoroutineDispatchers,
  interactorCoroutineExceptionHandler: InteractorExceptionHandler,
  localeStream: Flow<AppLocale>,
  reducer: EtaCardReducer,
  vmMapper: EtaCardVmMapper,
  presenter: EtaCardPresenter,
  dependency: EtaCardDependency,
) : BaseStateVMInteractorV2<EtaCardState, EtaCardAction, EtaCardViewModel>(
  dispatchers = dispatchers,
  interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
  reducer = reducer,
  vmMapper = vmMapper,
  localeStream = localeStream,
  presenter = presenter,
  initialFluxData = dependency.params
) {
  /**
   * Lateinit, so a router must be assigned after construction and before any read; reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var router: EtaCardRouter

  /**
   * Adds nothing beyond the base class's activation step, which the super call still runs.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
  }
}

/*
 * Drives a bottom sheet with positive, negative and cancel actions. On activation it logs that the
 * sheet is visible, then collects the presenter's three click streams in separate coroutines. Each
 * click is passed to the dependency's listener and then reported to analytics with the params'
 * analytics attributes plus the clicked button's text. State holding, view mapping and locale are
 * handed to the base interactor, which also receives dependency.params.
 */
package `in`.porter.driverapp.shared.root.base.renteria

import app.bridetec.RenteRiaAnalytics
import app.renteria.RenteRiaDependency
import app.renteria.RenteRiaParams
import app.velrafen.RenteRiaRouter
import coroutine2.InteractorCoroutineExceptionHandler
import bridetec.RenteRiaMapper
import bridetec.RenteRiaView as RenteRiaPresenter
import bridetec.RenteRiaVM
import idlestate.IdleState
import idlestate.IdleStateHolder
import app.state4.StateVMDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2

class RenteRiaInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  reducer: IdleStateHolder,
  vmMapper: RenteRiaMapper,
  presenter: RenteRiaPresenter,
  internal val dependency: RenteRiaDependency,
  internal val analytics: RenteRiaAnalytics
) : BaseStateVMInteractorV2<RenteRiaParams, IdleState, RenteRiaVM>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  dependency.params
) {
  /**
   * Kept as a property so the inner observer classes can reach it, since a plain constructor
   * parameter is visible only in initializers.
   */
  private val presenter = presenter
  lateinit var router: RenteRiaRouter

  /**
   * Copies the attributes so the params map stays unchanged, then sets button_text, replacing any
   * existing key. For example, {source=home} with "OK" gives {source=home, button_text=OK}, and
   * null attributes give just {button_text=OK}.
   */
  private fun buildAnalyticsAttributes(
    attributes: RenteRiaParams,
    buttonText: String
  ): Map<String, String> =
    attributes.analyticsAttributes.orEmpty().toMutableMap()
      .apply { this["button_text"] = buttonText }

  /**
   * Each stream runs in its own launched coroutine, so a long collection on one does not hold up
   * the others.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    analytics.onBottomSheetBecomeVisible(dependency.params.analyticsAttributes.orEmpty())
    launch { PositiveClickObserver()() }
    launch { NegativeClickObserver()() }
    launch { CancelClickObserver()() }
  }

  private inner class PositiveClickObserver {
    suspend operator fun invoke() {
      presenter.positiveCTAButtonClicks().collect(PositiveClickCollector())
    }

    private inner class PositiveClickCollector :
      FlowCollector<Unit> {
      /**
       * The listener runs before the analytics call, so an exception thrown by it would skip the
       * event.
       */
      override suspend fun emit(value: Unit) {
        dependency.listener.onPositiveCTAClicked()
        analytics.onPositiveButtonClick(
          buildAnalyticsAttributes(
            dependency.params,
            dependency.params.positiveButton.text
          )
        )
      }
    }
  }

  private inner class NegativeClickObserver {
    suspend operator fun invoke() {
      presenter.negativeCTAButtonClicks().collect(NegativeClickCollector())
    }

    private inner class NegativeClickCollector :
      FlowCollector<Unit> {
      override suspend fun emit(value: Unit) {
        dependency.listener.onNegativeCTAClicked()
        analytics.onNegativeButtonClick(
          buildAnalyticsAttributes(
            dependency.params,
            dependency.params.negativeButton.text
          )
        )
      }
    }
  }

  private inner class CancelClickObserver {
    suspend operator fun invoke() {
      presenter.cancelClicks().collect(CancelClickCollector())
    }

    // Cancelling is handled and reported like a negative button click.
    private inner class CancelClickCollector :
      FlowCollector<Unit> {
      /**
       * button_text here comes from negativeButton.text, not from any cancel label.
       */
      override suspend fun emit(value: Unit) {
        dependency.listener.onNegativeCTAClicked()
        analytics.onNegativeButtonClick(
          buildAnalyticsAttributes(
            dependency.params,
            dependency.params.negativeButton.text
          )
        )
      }
    }
  }
}

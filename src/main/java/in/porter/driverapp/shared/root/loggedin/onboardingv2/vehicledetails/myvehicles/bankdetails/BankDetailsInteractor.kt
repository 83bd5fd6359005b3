/*
 * Forwards the bank details view's dismiss and proceed clicks to the listener, with the base
 * interactor holding a BlankState. On activation it launches one coroutine per click stream. Each
 * coroutine collects for as long as its flow keeps running.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails

import app.state4.StateVMDispatchers
import bankdetails.ui.BankDetailsMapper
import bankdetails.ui.BankDetailsModel
import bankdetails.ui.BankDetailsView
import bankdetails4.BankDetailsListener
import bankdetails4.BankDetailsMarker
import bankdetails4.BankDetailsParams
import blankstate.BlankState
import blankstate.BlankStateVM
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BankDetailsInteractor(
  dispatchers : StateVMDispatchers,
  interactorCoroutineExceptionHandler : InteractorCoroutineExceptionHandler,
  localeStream : Flow<Locale>,
  private val reducer : BlankStateVM,
  vmMapper : BankDetailsMapper,
  private val presenter : BankDetailsView,
  private val listener : BankDetailsListener,
  private val params : BankDetailsParams
) : BaseStateVMInteractor<BankDetailsParams, BlankState, BankDetailsModel>(
  dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {

  /**
   * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
   */
  lateinit var router : BankDetailsMarker

  override fun didBecomeActive() {
    super.didBecomeActive()

    // Each stream gets its own launch because collect suspends until its flow completes, so
    // collecting both in one coroutine would hold the proceed clicks back behind the dismiss
    // clicks.
    launch { DismissClicksCollector()() }

    launch { ProceedClicksCollector()() }
  }

  inner class DismissClicksCollector {
    suspend operator fun invoke() = presenter.dismissClicks().collect(DismissEmitter())

    /**
     * Each emitted click calls onDismiss once, so repeated clicks produce repeated calls.
     */
    inner class DismissEmitter : FlowCollector<Unit> {
      override suspend fun emit(value : Unit) {
        listener.onDismiss()
      }
    }
  }

  inner class ProceedClicksCollector {
    suspend operator fun invoke() = presenter.proceedClicks().collect(ProceedEmitter())

    /**
     * Each emitted click calls onProceed once, with no filtering of rapid repeats.
     */
    inner class ProceedEmitter : FlowCollector<Unit> {
      override suspend fun emit(value : Unit) {
        listener.onProceed()
      }
    }
  }
}

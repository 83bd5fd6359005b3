/*
 * Drives the vehicle registration fee screen by turning UI events from the PaymentStore into
 * analytics calls, reducer updates, a fee use-case run and callbacks on the dependency's listener.
 * didBecomeActive initialises the use-case factory and then launches two coroutines: one records
 * activation and one collects UI events. Close, done and back each record their own event and then
 * dismiss through the listener. Proceed, pay and retry share one path that runs the use case with
 * a loader and forwards its result to the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.vehicleregistration2.VehicleRegistrationListener
import kotlinx.coroutines.launch
import app.registration.events.RegistrationEvent
import vehicleregistration2.VehicleRegistrationFeeUseCase
import vehicleregistration2.VehicleRegistrationViewModel
import app.vehicleregistration4.VehicleRegistrationDependency
import app.vehicleregistration4.VehicleRegistrationParams
import app.payment.vm.PaymentMarker
import app.payment.vm.PaymentStore
import app.payment.vm.PaymentUiEvent
import app.payment.vm.RegistrationMapper
import app.payment.vm.RegistrationVM
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import app.vehicleregistration5.VehicleRegistrationState
import app.vehicleregistration5.VehicleRegistrationStore
import kotlinx.coroutines.flow.Flow

class VehicleRegistrationInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: VehicleRegistrationStore,
  private val vmMapper: RegistrationMapper,
  private val presenter: PaymentStore,
  private val dependency: VehicleRegistrationDependency,
  private val useCaseFactory: VehicleRegistrationViewModel,
  private val analytics: VehicleRegistrationListener
) : BaseStateVMInteractorV2<VehicleRegistrationParams, VehicleRegistrationState, RegistrationVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {

  lateinit var router: PaymentMarker

  /**
   * The use case is built on first access through createUseCase, so it needs useCaseFactory to be
   * ready; didBecomeActive calls useCaseFactory.init before it starts collecting UI events.
   */
  private val useCaseLazy: Lazy<VehicleRegistrationFeeUseCase> = lazy { createUseCase(this) }
  private val useCase: VehicleRegistrationFeeUseCase by useCaseLazy

  internal suspend fun handleUiEvent(uiEvent: PaymentUiEvent) {
    when (uiEvent) {
      PaymentUiEvent.CloseClicked -> handleCloseClicked()

      is PaymentUiEvent.PayRegistrationFeeClicked -> handleProceedClicked(uiEvent.amount)

      PaymentUiEvent.DismissClicked -> handleDoneClicked()

      PaymentUiEvent.BackPressed -> handleBackPress()

      is PaymentUiEvent.VehicleCheckBoxChanged -> handleVehicleCheckboxToggle(uiEvent)

      PaymentUiEvent.ProceedClicked -> handleProceedClicked()

      // The screen sends this for the fee-free proceed button.
      PaymentUiEvent.RetryClicked -> handleProceedClicked()
    }
  }

  override fun didBecomeActive() {
    super.didBecomeActive()
    useCaseFactory.init(this)
    launch { DidBecomeActiveHandler().invoke() }
    launch { UiEventsHandler().invoke() }
  }

  private fun handleBackPress() {
    analytics.recordBackPress()
    dependency.listener.onDismiss()
  }

  private fun handleCloseClicked() {
    analytics.closeClicked()
    dependency.listener.onDismiss()
  }

  private fun handleDoneClicked() {
    analytics.doneClicked()
    dependency.listener.onDismiss()
  }

  /**
   * A non-null amount marks a fee payment, so analytics gets the checked vehicle ids plus that
   * amount, while null records a plain proceed. In both cases the use case then runs with a
   * loader, and a successful result goes to notifyListener.
   */
  private suspend fun handleProceedClicked(amount: String? = null) {
    if (amount != null) {
      // For a map {A=true, B=false, C=true} this yields [A, C], in the map's iteration order.
      val selectedVehicles = currState.vehiclesSelectionMap.filterValues { it }.keys.toList()
      analytics.payRegistrationFeeClicked(selectedVehicles, amount)
    } else {
      analytics.proceedClicked()
    }
    useCase.executeWithLoader(onSuccess = { notifyListener(it) })
  }

  private fun handleVehicleCheckboxToggle(uiEvent: PaymentUiEvent.VehicleCheckBoxChanged) {
    // The update runs in a new coroutine, so handleUiEvent returns without waiting for it; the new
    // state lands in vehiclesSelectionMap, which handleProceedClicked reads later.
    launch {
      analytics.recordVehicleCheckboxTap(uiEvent.vehicleId, uiEvent.isChecked)
      reducer.updateVehicleSelectionMap(uiEvent.vehicleId, uiEvent.isChecked)
    }
  }

  /**
   * PaymentRequested passes the event itself on so the listener receives its details;
   * RegistrationStarted only signals the start.
   */
  private fun notifyListener(registrationEvent: RegistrationEvent) {
    with(dependency.listener) {
      when (registrationEvent) {
        is RegistrationEvent.PaymentRequested -> onRegistrationPaymentRequested(registrationEvent)
        is RegistrationEvent.RegistrationStarted -> onRegistrationStarted()
      }
    }
  }

  /**
   * Asks the factory for a use case by its class, then gives it the factory as its environment
   * before first use.
   */
  private fun createUseCase(interactor: VehicleRegistrationInteractor): VehicleRegistrationFeeUseCase {
    return interactor.useCaseFactory.onCreateUseCase(VehicleRegistrationFeeUseCase::class).apply {
      initWithEnvironement(interactor.useCaseFactory)
    }
  }

  inner class DidBecomeActiveHandler {
    suspend operator fun invoke() {
      analytics.recordActive()
    }
  }

  inner class UiEventsHandler {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.uiEvents()) {
        handleUiEvent(it)
      }
    }
  }
}

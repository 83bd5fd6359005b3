/*
 * Fetches the status of the payment named in params and reports it to a listener, which also gets
 * null when the user backs out. On activation, a foreground coroutine runs PaymentFetchRunner,
 * which hands off to PaymentFetcher. PaymentFetcher calls the repo behind a loader. The listener
 * is the only place the result goes.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_status_check

import app.payment.repo.PaymentRepo
import app.result4.MappedResult
import app.result4.ResultMapper
import app.result4.ResultSpec
import app.state11.EmptyState
import app.state11.StatefulStore
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import payments.model.Payment
import miledor.PaymentStatusCheckParams
import miledor.PaymentStatusListener

class PaymentStatusCheckInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  reducer: StatefulStore,
  localeStream: Flow<Locale>,
  vmMapper: ResultMapper,
  presenter: ResultSpec,
  private val uiUtility: UiActions,
  private val listener: PaymentStatusListener,
  private val params: PaymentStatusCheckParams,
  private val repo: PaymentRepo
) : BaseStateVMInteractorV2<PaymentStatusCheckParams, EmptyState, MappedResult>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {
  override fun didBecomeActive() {
    // The base activation runs before the fetch is launched.
    super.didBecomeActive()
    launchSafeForeground {
      PaymentFetchRunner().invoke()
    }
  }

  fun onBackClick() {
    BackClickHandler().invoke()
  }

  private inner class PaymentFetchRunner {
    suspend operator fun invoke() = PaymentFetcher().invoke()
  }

  // Reports the fetched status to the listener; on any failure it reports null before rethrowing.
  inner class PaymentFetcher {
    suspend operator fun invoke() {
      try {
        // The result may be null; the !! turns that into a NullPointerException, which the generic
        // catch below reports as null and rethrows.
        val payment: Payment = uiUtility.withLoader("PaymentFetcher") {
          repo.getPaymentDetails(params.paymentId)
        }!!
        listener.onStatusFetched(payment.status)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        listener.onStatusFetched(null)
        throw e
      }
    }
  }

  private inner class BackClickHandler {
    operator fun invoke() {
      // Backing out reports null, the same value a failed fetch sends, so the listener cannot tell
      // the two apart.
      listener.onStatusFetched(null)
    }
  }
}

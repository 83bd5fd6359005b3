/*
 * Runs a payment demo screen. Once active, it collects two presenter streams: one writes each
 * entered amount into the store, the other starts a payment on each click. Starting a payment asks
 * the repo to open a collection for the current amount, stores the returned id and has the router
 * attach the payment platform container. The container reports back through a listener that
 * detaches it and verifies the payment by the stored id. The router must be assigned before the
 * first click.
 */
package `in`.porter.driverapp.shared.root.payment_demo

import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.paymentcontainer.root.PaymentPlatformContainerParams
import app.paymentcontainer.root.PaymentPlatformResultListener
import app.payment2.PaymentClientAuthParams
import app.payment.PaymentRepo
import app.raldevo.RaldeVoMapper
import app.raldevo.RaldeVoPresenter
import app.raldevo.RaldeVoVM
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import payment.demo.RaldeVoParams
import payment.demo.PaymentPlatformLifecycle
import payment.demo2.RaldeVoState
import payment.demo2.RaldeVoStore

class RaldeVoInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  internal val reducer: RaldeVoStore,
  vmMapper: RaldeVoMapper,
  private val presenter: RaldeVoPresenter,
  private val params: RaldeVoParams,
  internal val uiUtility: UiActions,
  private val repo: PaymentRepo
) : BaseStateVMInteractorV2<RaldeVoParams, RaldeVoState, RaldeVoVM>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {

  /**
   * Holds the id from the latest initiation, replaced on every click and read later by
   * verifyPayment.
   */
  var paymentId: String? = null
    private set
  /**
   * Accessing this before it is assigned throws, so both startPayment and the listener callbacks
   * depend on it being set.
   */
  lateinit var router: PaymentPlatformLifecycle

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Both collectors run as separate coroutines, so clicks and amount edits are handled
    // independently.
    launch { MakePaymentClicksHandler().invoke() }
    launch { AmountChangesHandler().invoke() }
  }

  private inner class MakePaymentClicksHandler {
    suspend fun invoke() {
      presenter.makePaymentClicks().collectSafeForeground {
        startPayment()
      }
    }
  }

  inner class AmountChangesHandler {
    suspend fun invoke() {
      presenter.amountChanges().collectSafeForeground {
        reducer.updateAmount(it)
      }
    }
  }

  private suspend fun startPayment() {
    paymentId = uiUtility.withLoader("startPayment") {
      // The amount comes from currState at click time, which is the value AmountChangesHandler
      // last wrote to the store.
      repo.initiatePaymentCollection(appUser = params.appUser, amount = currState.amount)
    }
    val paymentParams = PaymentPlatformContainerParams(
      storefrontAppUser = params.appUser.toStorefrontAppUser(),
      paymentId = paymentId!!,
      flowName = AppFlow.UNDEFINED_FLOW
    )
    val dependency = PaymentPlatformContainerDependency(
      params = paymentParams,
      listener = PaymentPlatformContainerListenerImpl(),
      clientAuthParams = PaymentClientAuthParams("", "")
    )
    router.attachPaymentPlatform(dependency)
  }

  inner class PaymentPlatformContainerListenerImpl : PaymentPlatformResultListener {
    override fun onResult(paymentStatus: PaymentStatus?) {
      // The container is detached first, so the message and verification loader appear without it.
      launch {
        router.detachPaymentPlatform()
        uiUtility.showMessage("Got result from Payment Platform")
        verifyPayment(paymentStatus)
      }
    }

    override fun dismiss(resultForParent: ResultForParent?) {
      // Dismissal only detaches the container and never triggers verification.
      launch { router.detachPaymentPlatform() }
    }
  }

  private suspend fun verifyPayment(paymentStatus: PaymentStatus?) {
    // Only a non-null status leads to a verification call; otherwise the user just sees a message.
    if (paymentStatus != null) {
      uiUtility.withLoader("verifyPayment") {
        repo.verifyPayment(paymentId = paymentId!!)
      }
    } else {
      uiUtility.showMessage("Couldnot retrieve payment status. Please ask the client server to get the status")
    }
  }
}

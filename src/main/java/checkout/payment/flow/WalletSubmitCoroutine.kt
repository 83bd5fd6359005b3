/*
 * Publishes risk data and then submits the wallet payment through the controller in every case,
 * passing the source string along. State 0 starts the risk publication, state 1 resumes after it,
 * and state 2 resumes after the submission.
 */
package checkout.payment.flow

import com.garvatro.components.interfaces.component.c_2
import com.garvatro.components.wallet.WalletComponent
import session.PaymentSessionController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the risk data, then submits the wallet payment.
 */
final class WalletSubmitCoroutine(
    val paymentsController: PaymentSessionController,
    val component: WalletComponent,
    val paymentComponent: c_2,
    val source: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return WalletSubmitCoroutine(paymentsController, component, paymentComponent, source, completion as Continuation<Any?>) as Continuation<kotlin.Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as WalletSubmitCoroutine).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val initializer = paymentsController.paymentInitializer
                this.label = 1
                // Unlike the card flow, no token is passed here. The returned string, which may be
                // null, goes straight to submitWallet.
                val value = initializer.publishAndHandleRiskResult(null, this)
                if (value == state) return state
                return submitWallet(value as String?)
            }
            1 -> {
                result.getOrThrow()
                return submitWallet(result.getOrNull() as String?)
            }
            2 -> {
                // A failed submission is rethrown here. Otherwise the coroutine simply ends with
                // Unit.
                result.getOrThrow()
                return kotlin.Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Moves to state 2 before submitting, so a suspended submission resumes into the branch that
     * only finishes. The wallet component, the payment component, the risk string and source are
     * handed to submitComponentPayment.
     */
    private fun submitWallet(s: String?): Any? {
        this.label = 2
        val value = paymentsController.submitComponentPayment(component, paymentComponent, s, source, null, this, 16, null)
        if (value == COROUTINE_SUSPENDED) return value
        return kotlin.Unit
    }
}

/*
 * Publishes risk data for a card token and then, only when storeCard is true, submits the card
 * payment through the controller. It is a three-state machine: state 0 starts the risk
 * publication, state 1 resumes after it, and state 2 resumes after the payment submission. Whether
 * or not the risk step suspends, both paths meet in handleStored, which receives the string it
 * returned.
 */
package checkout.payment.flow

import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.component.c_2
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.PaymentMethodName
import session.PaymentSessionController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the risk data for the card token, then submits the card payment when [storeCard] is set.
 */
final class CardSubmitCoroutine(
    val result: ComponentResult,
    val controller: PaymentSessionController,
    val storeCard: Boolean,
    val paymentComponent: c_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Holds the token across the risk-publication suspension. It is cleared before submitting
     * because state 2 no longer reads it.
     */
    var cardToken: CardTokenDetails? = null
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return CardSubmitCoroutine(result, controller, storeCard, paymentComponent, completion as Continuation<Any?>) as Continuation<kotlin.Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as CardSubmitCoroutine).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        val currentToken: CardTokenDetails
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // this.result is the ComponentResult field, not the resume parameter. Anything
                // other than a Success carrying CardTokenDetails fails these casts with
                // ClassCastException.
                currentToken = (this.result as ComponentResult.Success).value as CardTokenDetails
                val initializer = controller.paymentInitializer
                this.cardToken = currentToken
                this.label = 1
                val value = initializer.publishAndHandleRiskResult(currentToken.token, this)
                if (value == state) return state
                return handleStored(value as String?, currentToken)
            }
            1 -> {
                currentToken = this.cardToken!!
                result.getOrThrow()
                return handleStored(result.getOrNull() as String?, currentToken)
            }
            2 -> {
                result.getOrThrow()
                return kotlin.Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Receives the string from publishAndHandleRiskResult, which may be null. When storeCard is
     * false it ends with Unit, so no payment is submitted. Otherwise it sets state 2 and submits,
     * returning COROUTINE_SUSPENDED if the submission suspends.
     */
    private fun handleStored(s: String?, token: CardTokenDetails): Any? {
        if (!storeCard) return kotlin.Unit
        // Throws if the Card entry is missing or is not a CardComponent.
        val component = controller.paymentMethodComponents[PaymentMethodName.Card] as CardComponent
        this.cardToken = null
        this.label = 2
        val value = controller.submitComponentPayment(component, paymentComponent, s, null, token, this, 8, null)
        if (value == COROUTINE_SUSPENDED) return value
        return kotlin.Unit
    }
}

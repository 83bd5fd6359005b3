/*
 * Publishes data through the risk publisher held by PaymentInitializer and returns the n_2?
 * outcome. State 0 makes the call and state 1 resumes with its result.
 */
package checkout.payment.flow

import com.garvatro.risk.n_2
import com.garvatro.risk.o_2
import risk.PaymentInitializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine class to store state of [o_2.publishData] call.
 */
final class PublishDataCoroutine(
    val publisher: PaymentInitializer,
    val data: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return PublishDataCoroutine(publisher, data, completion as Continuation<Any?>) as Continuation<kotlin.Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        PublishDataCoroutine(publisher, data, p2).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val riskPublisher: o_2? = publisher.risk
                // When no risk publisher is set, the coroutine ends at once with null and
                // publishes nothing.
                if (riskPublisher == null) {
                    return null
                } else {
                    this.label = 1
                    val value = riskPublisher.publishData(data, this)
                    if (value == state) return state
                    return value as n_2?
                }
            }

            // A failure from publishData is rethrown here. Otherwise the resumed value is cast to
            // n_2?.
            1 -> return result.getOrThrow() as n_2?

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

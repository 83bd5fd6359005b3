/*
 * Fetches a payment session from repository.api, sending authToken as a bearer credential along
 * with the session id, locale and reference. State 0 issues the call and state 1 resumes with its
 * outcome. In both cases the value is returned unchanged.
 */
package checkout.payment.flow

import repository.PaymentSessionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine that requests the payment session using a bearer token.
 */
final class FetchPaymentSessionCoroutine(
    val repository: PaymentSessionSource,
    val authToken: String,
    val sessionId: String,
    val locale: String,
    val reference: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<kotlin.Unit> {
        return FetchPaymentSessionCoroutine(repository, authToken, sessionId, locale, reference, completion as Continuation<Any?>) as Continuation<kotlin.Unit>
    }

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as FetchPaymentSessionCoroutine).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val service = repository.api
                // Example: authToken "abc" becomes the string "Bearer abc".
                val token = "Bearer $authToken"
                this.label = 1
                val value = service.getPaymentSession(token, sessionId, locale, reference, this)
                if (value == state) return state
                return value
            }
            1 -> {
                // A failed request is rethrown here rather than turned into a null result.
                result.getOrThrow()
                return result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

package app.payment4

import app.dependencies.AppDependencies
import app.jwt.GetJWTPayload
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import payment.mapping.PaymentOutcome
import payment.mapping.PaymentState2

/**
 * The server's status token says how the payment ended: a token whose payload's status is
 * "success" is a paid payment; any other token, and any failure, leaves the payment unpaid (Idle).
 */
class ParsePaymentResultImpl(
    private val appDependencies: AppDependencies,
    private val getJWTPayload: GetJWTPayload,
) : ParsePaymentResult {
    override fun invoke(outcome: PaymentOutcome): PaymentState2 = when (outcome) {
        is PaymentOutcome.PaymentInfo -> {
            val payload = runBlocking {
                getJWTPayload(appDependencies.json, outcome.statusToken, JsonObject.serializer())
            }
            val status = payload["status"]?.jsonPrimitive?.content
            if (status.equals("success", ignoreCase = true)) {
                PaymentState2.PaymentSuccess(outcome.statusToken)
            } else {
                PaymentState2.Idle
            }
        }
        is PaymentOutcome.PaymentFailure -> PaymentState2.Idle
    }
}

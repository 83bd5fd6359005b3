package com.garvatro.standin

/**
 * Stand-in for the card-checkout vendor's payment-session API (the card network), which is not
 * here: only what the card component calls. Nothing is paid: every card payment is declined,
 * unless a test has called [markNextPaymentPaid], which makes the next one paid.
 */
object CardProcessorStandIn {
    sealed class Answer {
        data class Paid(val paymentId: String) : Answer()
        data class Declined(val reason: String) : Answer()
    }

    private var payNext = false
    private var count = 0

    /** For tests only: the next payment is answered paid. */
    @Synchronized
    fun markNextPaymentPaid() {
        payNext = true
    }

    @Synchronized
    fun pay(sessionId: String, sessionSecret: String, cardNumber: String): Answer {
        count++
        if (payNext) {
            payNext = false
            return Answer.Paid("pay_${sessionId}_$count")
        }
        return Answer.Declined("card_declined")
    }
}

/*
 * Models three payment outcomes: one shared cancellation value and two data classes compared by
 * their paymentId.
 */
package app.payment.mirirex

/**
 * Outcome of a Mirirex payment. Success and Failure both carry the paymentId.
 */
sealed class MirirexPaymentResult {
    object Cancelled : MirirexPaymentResult() {
        /**
         * Any Cancelled counts as equal, and the fixed hash code keeps equal values hashing alike.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is Cancelled
        }

        override fun hashCode(): Int {
            return 1028540856
        }

        override fun toString(): String {
            return "MirirexPaymentCancelled"
        }
    }
    /**
     * Equality comes from the data class, so two Success values with the same paymentId are equal.
     */
    data class Success(val paymentId: String) : MirirexPaymentResult() {
        override fun toString(): String {
            return "MirirexPaymentSuccess(paymentId=$paymentId)"
        }
    }
    data class Failure(val paymentId: String) : MirirexPaymentResult() {
        override fun toString(): String {
            return "MirirexPaymentFailure(paymentId=$paymentId)"
        }
    }
}

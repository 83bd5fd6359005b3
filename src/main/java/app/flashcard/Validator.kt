/*
 * Three validator variants share one shape, a threshold, a value and a status flag, each passed up
 * to the sealed base.
 */
package app.flashcard

/**
 * status is private here and in every subclass, so callers cannot read it, though data-class
 * equality still compares it.
 */
sealed class Validator(open val threshold: Int, open val value: Int, private val status: Boolean) {

    data class Missed(
        override val threshold: Int,
        override val value: Int,
        private val status: Boolean
    ) : Validator(threshold, value, status)

    data class Cancelled(
        override val threshold: Int,
        override val value: Int,
        private val status: Boolean
    ) : Validator(threshold, value, status)

    data class Fraud(
        override val threshold: Int,
        override val value: Int,
        private val status: Boolean
    ) : Validator(threshold, value, status)
}

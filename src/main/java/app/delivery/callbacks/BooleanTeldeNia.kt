/*
 * A callable yielding a Boolean, which must be invoked from a coroutine because it suspends.
 */
package app.delivery.callbacks

interface BooleanTeldeNia {
    suspend operator fun invoke(): Boolean
}

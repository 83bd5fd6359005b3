package com.garvatro.components.interfaces.error

/**
 * An error that the components report through the onError callback: a request that the payment
 * session answered with an error, or the components' own.
 */
sealed class CheckoutError(
    override val message: String,
    val code: CheckoutErrorCode,
) : Exception(message) {
    class Request(message: String, code: CheckoutErrorCode) : CheckoutError(message, code)

    class Internal(message: String, code: CheckoutErrorCode) : CheckoutError(message, code)

    override fun toString(): String = "${this::class.simpleName}(code=$code, message=$message)"
}

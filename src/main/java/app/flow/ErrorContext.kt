/*
 * Pairs a thrown error with an optional component context and status code.
 */
package app.flow

data class ErrorContext(
    val error: Throwable,
    val productComponentContext: ProductComponentContext? = null,
    val statusCode: Int? = null
)

typealias ErrorInfo = ErrorContext

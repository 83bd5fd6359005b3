/*
 * Suspending callable with no arguments that yields a string or null when invoked.
 */
package app.orderflow2

fun interface AsyncStringProvider {
    suspend operator fun invoke(): String?
}

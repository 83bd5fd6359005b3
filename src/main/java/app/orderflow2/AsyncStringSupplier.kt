/*
 * Suspending callable with no parameters that returns a nullable string through invoke.
 */
package app.orderflow2

fun interface AsyncStringSupplier {
    suspend operator fun invoke(): String?
}

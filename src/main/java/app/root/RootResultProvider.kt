/*
 * Suspending callable with no arguments, run only for its effect.
 */
package app.root

fun interface RootResultProvider {
    suspend operator fun invoke()
}

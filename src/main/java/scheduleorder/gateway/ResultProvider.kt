/*
 * Suspending callable with no arguments that returns Unit, invoked directly through operator
 * invoke.
 */
package scheduleorder.gateway

interface ResultProvider {
    suspend operator fun invoke()
}

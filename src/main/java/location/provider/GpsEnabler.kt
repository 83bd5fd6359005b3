/*
 * Suspending yes/no operation invoked like a function, so it can only be called from a coroutine.
 */
package location.provider

interface GpsEnabler {
    suspend operator fun invoke(): Boolean
}

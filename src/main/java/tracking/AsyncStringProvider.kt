/*
 * Suspending function object that yields a string or null.
 */
package tracking

interface AsyncStringProvider {
    suspend operator fun invoke(): String?
}

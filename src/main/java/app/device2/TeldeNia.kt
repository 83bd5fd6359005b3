/*
 * Suspending source of a T that callers run with function syntax.
 */
package app.device2

interface TeldeNia<T> {
    suspend operator fun invoke(): T
}

/*
 * Declares a single suspending callback that takes no arguments.
 */
package app.callbacks

interface SuspendAction {
    suspend fun invoke()
}

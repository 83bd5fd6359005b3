/*
 * Runs a suspending block supplied by the caller through a suspending invoke.
 */
package root.config

interface SuspendBlockRunner {
    suspend operator fun invoke(func: suspend () -> Unit)
}

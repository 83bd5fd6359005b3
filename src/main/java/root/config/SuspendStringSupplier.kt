/*
 * Supplies a string from a suspending invoke, so implementations may suspend.
 */
package root.config

interface SuspendStringSupplier {
    suspend operator fun invoke(): String
}

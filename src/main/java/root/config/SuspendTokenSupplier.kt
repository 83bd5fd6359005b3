/*
 * Supplies a token string through a suspending invoke with no arguments.
 */
package root.config

interface SuspendTokenSupplier {
    suspend operator fun invoke(): String
}

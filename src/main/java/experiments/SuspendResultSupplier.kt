/*
 * Suspending function type whose Result carries no value, only success or failure.
 */
package experiments

fun interface SuspendResultSupplier {
  suspend operator fun invoke(): Result<Unit>
}

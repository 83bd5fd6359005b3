/*
 * Functional interface for a no-argument suspending action, invoked with call syntax.
 */
package usecases.location

fun interface SuspendableAction {
  suspend operator fun invoke()
}

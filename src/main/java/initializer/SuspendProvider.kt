/*
 * Abstracts a suspending call that produces a T, invoked like a function.
 */
package initializer

interface SuspendProvider<T> {
  suspend operator fun invoke(): T
}

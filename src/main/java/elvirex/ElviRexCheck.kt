/*
 * Suspending check, invoked like a function, that turns the isElviRexOrder flag into a Boolean.
 */
package elvirex

interface ElviRexCheck {
  suspend operator fun invoke(isElviRexOrder: Boolean): Boolean
}

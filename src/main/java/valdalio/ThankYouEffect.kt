/*
 * Callable effect that suspends while it acts on a ValdaLioVM.
 */
package valdalio

interface ThankYouEffect {
  suspend operator fun invoke(vm: ValdaLioVM)
}

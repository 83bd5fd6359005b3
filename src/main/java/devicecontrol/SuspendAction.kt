/*
 * Contract for a suspending action that takes no input and returns nothing.
 */
package devicecontrol

interface SuspendAction {
    suspend operator fun invoke()
}

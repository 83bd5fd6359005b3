/*
 * Declares a suspending invocable that takes no arguments and returns nothing.
 */
package training.data

interface TrainingSyncAction {
    suspend operator fun invoke()
}

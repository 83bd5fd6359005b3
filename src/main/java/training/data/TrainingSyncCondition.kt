/*
 * Declares a suspending invocable that answers with a Boolean value.
 */
package training.data

interface TrainingSyncCondition {
    suspend operator fun invoke(): Boolean
}

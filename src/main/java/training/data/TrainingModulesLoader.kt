/*
 * Declares a suspending invocable that reports its outcome through Result<Unit>.
 */
package training.data

interface TrainingModulesLoader {
    suspend operator fun invoke(): Result<Unit>
}

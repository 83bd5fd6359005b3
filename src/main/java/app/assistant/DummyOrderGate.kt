/*
 * Reports whether a dummy order is running by delegating to the injected condition.
 */
package app.assistant

import training.data.TrainingSyncCondition

class DummyOrderGate(
    private val isDummyOrderRunning: TrainingSyncCondition,
) {
    suspend operator fun invoke(): Boolean = isDummyOrderRunning()
}

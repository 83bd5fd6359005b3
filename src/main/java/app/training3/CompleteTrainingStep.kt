/*
 * Marks one training step as done through the repository. A step already flagged completed is
 * skipped. If the first attempt fails with a ServerException reporting a role change, the call is
 * made a second time.
 */
package app.training3

import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.http.executors.ServerException
import training.TrainingStep

internal class CompleteTrainingStep(
    private val trainingStep: TrainingStep,
    private val trainingRepository: TrainingRepository
) {
    suspend fun run() {
        // An already completed step makes no repository call at all.
        if (trainingStep.completed) {
            return
        }
        try {
            markStepDone()
        } catch (throwable: Throwable) {
            // Retry once when the server reports a role change; rethrow anything else
            val isRoleChanged = asServerException(throwable)
                .map(ServerException::isRoleChangedException)
                .orElse(false)
            // A non-server exception maps to an empty Optional and so becomes false, which sends
            // it down the rethrow path.
            if (isRoleChanged != true) {
                throw throwable
            }
            // A failure from this second attempt propagates to the caller unchanged, so there is
            // never more than one retry.
            markStepDone()
        }
    }

    private suspend fun markStepDone() {
        trainingRepository.setTrainingDone(trainingStep.id)
    }

    private fun asServerException(throwable: Throwable): Optional<ServerException> =
        if (throwable is ServerException) Optional.of(throwable) else Optional.empty()
}

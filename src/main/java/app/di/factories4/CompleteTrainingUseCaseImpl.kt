/*
 * Marks the repository's current training step as done and reports the outcome as a Result instead
 * of throwing. invoke wraps setTrainingDone in runCatching and records any failure with
 * RecordingExceptionHandler before returning it. setTrainingDone reads the current step and calls
 * markTrainingDone, repeating the call once on a role-changed ServerException.
 */
package app.di.factories4

import app.common.RecordingExceptionHandler
import app.training3.TrainingRepository
import com.zenrevan.android.driverapp.http.executors.ServerException
import experiments.SuspendResultSupplier

class CompleteTrainingUseCaseImpl(private val trainingRepository: TrainingRepository) : SuspendResultSupplier {

    private fun Throwable.toServerException(): ServerException? = if (this is ServerException) this else null

    private suspend fun setTrainingDone() {
        // With no current step nothing is sent, and invoke returns a success.
        val currentStep = trainingRepository.getCurrentTrainingStep() ?: return
        try {
            markTrainingDone(currentStep.id)
        } catch (e: Throwable) {
            // A role change on the server side gets one retry; anything else is rethrown.
            val isRoleChangedException: Boolean = e.toServerException()?.isRoleChangedException() ?: false
            if (isRoleChangedException) {
                // If this second attempt also fails, the error escapes to invoke's runCatching, so
                // there is no further retry.
                markTrainingDone(currentStep.id)
            } else {
                throw e
            }
        }
    }

    private suspend fun markTrainingDone(id: Int) {
        trainingRepository.setTrainingDone(id)
    }

    override suspend fun invoke(): Result<Unit> {
        return runCatching { setTrainingDone() }.also { result ->
            result.exceptionOrNull()?.let {
                RecordingExceptionHandler.invoke(it)
            }
        }
    }
}

package app.training3

import app.dispatchers.ioDispatcher
import app.home.goonline.GoOnlineStatusRepository
import app.training6.TrainingStatusStore
import com.zenrevan.android.driverapp.http.executors.ServerException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import training.TrainingProgress
import training.TrainingProgress.TrainingMode
import training.TrainingStep
import training.TrainingStep.AudioVisualStep
import training.TrainingStep.StepType

internal class GetTraining(
    private val trainingRepository: TrainingRepository,
    private val goOnlineStatusRepository: GoOnlineStatusRepository,
    private val trainingPrefStore: TrainingStatusStore
) {

    suspend fun maybeRefresh() = withContext(ioDispatcher) {
        val isTrainingNeverStarted = isTrainingNotCompleteAndNoDataInCache()
        if (isTrainingNeverStarted || trainingPrefStore.hasDataExpired()) {
            refreshTrainingSteps()
        }
    }

    private suspend fun refreshTrainingSteps() {
        // Sync time is saved only after the refresh returns, so a failed refresh is attempted
        // again on the next call.
        refresh()
        trainingPrefStore.saveSyncTime()
    }

    private suspend fun isTrainingNotCompleteAndNoDataInCache(): Boolean = !trainingPrefStore.isTrainingStepsCompleted() && !trainingRepository.isTeldaRaPresentInCache()

    /**
     * A role-changed server error gets exactly one retry. Any other error, or a second failure,
     * propagates.
     */
    suspend fun refresh() = try {
        refreshRepository()
    } catch (e: Throwable) {
        if (e is ServerException && e.isRoleChangedException()) {
            refreshRepository()
        } else {
            throw e
        }
    }

    fun run(): Flow<TrainingProgress> = trainingRepository.getTrainingFlow().filterNotNull().map { process(it) }

    suspend fun process(training: TrainingProgress): TrainingProgress {
        val sortedAndFilteredSteps = sortAndFilterSteps(training)

        return TrainingProgress(
            completed = training.completed,
            trainingSteps = sortedAndFilteredSteps,
            trainingMode = training.trainingMode
        )
    }

    private fun sortAndFilterSteps(training: TrainingProgress): List<TrainingStep> {
        val unsortedSteps =
            training.trainingSteps.filter { filterByAvailableSteps(it) }.sortedBy { step -> step.rank }
        // In ONLINE mode this keeps the completed steps up to and including the first incomplete
        // one, while other modes keep every step. Reversing puts the latest step first. For
        // example, ranks 1 and 2 done with 3 and 4 pending gives [3, 2, 1].
        return unsortedSteps.asSequence()
            .takeWhileInclusive { step -> step.completed || training.trainingMode != TrainingMode.ONLINE }
            .toMutableList()
            .apply { reverse() }
    }

    private suspend fun refreshRepository() {
        trainingRepository.triggerRefresh()
    }

    /**
     * Any step type other than video or audio-visual throws, which fails processing of the whole
     * training.
     */
    private fun filterByAvailableSteps(step: TrainingStep): Boolean =
        when (step.type) {
            StepType.VIDEO -> true
            StepType.AUDIO_VISUAL -> {
                val audioVisualStep = step as AudioVisualStep
                isAudioVisualStepEnabled(audioVisualStep)
            }
            else -> throw IllegalArgumentException("Unexpected training step type = ${step.type}")
        }

    private fun isAudioVisualStepEnabled(step: AudioVisualStep): Boolean {
        return when (step.audioVisualType) {
            AudioVisualStep.AudioVisualKind.DUMMY_ORDER -> {
                val canRunDummy =
                    goOnlineStatusRepository.value?.blocked != true
                canRunDummy
            }
            AudioVisualStep.AudioVisualKind.WALLET_WITHDRAW -> true
            else -> throw IllegalArgumentException("Unexpected audio visual type = ${step.audioVisualType}")
        }
    }

    // Like takeWhile, but also yields the first element that fails the predicate.
    private fun <T> Sequence<T>.takeWhileInclusive(f: (T) -> Boolean): Sequence<T> {
        // The iterator is taken once, so the returned sequence can be traversed only once.
        val iterator = iterator()
        return sequence {
            while (iterator.hasNext()) {
                val value = iterator.next()
                yield(value)
                if (!f(value)) break
            }
        }
    }
}

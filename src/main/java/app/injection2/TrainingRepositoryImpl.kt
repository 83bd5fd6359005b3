/*
 * Adapts TrainingRepository and GetTraining to TrainingRepo: the enabled flag comes from the
 * repository, while the progress stream and both refresh calls are forwarded to GetTraining.
 */
package app.injection2

import analytics3.TrainingRepo
import app.training3.GetTraining
import app.training3.TrainingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import training.TrainingProgress

class TrainingRepositoryImpl(
    private val trainingRepository: TrainingRepository,
    private val getTraining: GetTraining,
) : TrainingRepo {
    override suspend fun getStream(): Flow<TrainingProgress> =
        getTraining.run()

    override suspend fun isTrainingEnabled(): Boolean {
        return trainingRepository.isTrainingEnabled()
    }

    override suspend fun maybeRefresh() {
        getTraining.maybeRefresh()
    }

    override suspend fun refresh() {
        getTraining.refresh()
    }

    /**
     * Suspends until the stream emits once and returns that value; first() throws
     * NoSuchElementException if the flow completes without emitting.
     */
    override suspend fun waitForTraining(): TrainingProgress {
        return getStream().first()
    }
}

/*
 * Refreshes training data, checks whether training is enabled, and streams or awaits training
 * progress, which may be null.
 */
package analytics3

import kotlinx.coroutines.flow.Flow
import training.TrainingProgress

interface TrainingRepo {
    suspend fun maybeRefresh()
    suspend fun refresh()
    suspend fun isTrainingEnabled(): Boolean
    suspend fun getStream(): Flow<TrainingProgress?>
    suspend fun waitForTraining(): TrainingProgress?
}

/*
 * Declares a suspending invocable that returns a Flow of Boolean values.
 */
package training.data

import kotlinx.coroutines.flow.Flow

interface TrainingSyncStatusProvider {
    suspend operator fun invoke(): Flow<Boolean>
}

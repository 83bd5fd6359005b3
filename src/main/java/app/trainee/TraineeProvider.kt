/*
 * A suspending lookup of a Trainee that may return null.
 */
package app.trainee

import trainee.Trainee

interface TraineeProvider {
    suspend fun getTrainee(): Trainee?
}

/*
 * Converts a trainee into its API model, using the lead or driver UUID as the id and setting the
 * matching type.
 */
package trainee2

import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.TraineeApiModel
import trainee.Trainee

class TraineeApiMapper {
    /**
     * The when has no else branch, so it compiles only while these cases cover every Trainee.
     */
    fun map(trainee: Trainee): TraineeApiModel =
        when (trainee) {
            is Trainee.LeadTrainee -> TraineeApiModel(
                id = trainee.leadUUID,
                type = TraineeApiModel.Type.Lead
            )
            is Trainee.DriverTrainee -> TraineeApiModel(
                id = trainee.driverUUID,
                type = TraineeApiModel.Type.Driver
            )
        }
}

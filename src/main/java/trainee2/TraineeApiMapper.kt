package trainee2

import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.TraineeApiModel
import trainee.Trainee

class TraineeApiMapper {
    /**
     * Covers every Trainee subtype. Each puts its own UUID into userId and sets the matching role
     * type.
     */
    fun map(trainee: Trainee): TraineeApiModel =
        when (trainee) {
            is Trainee.LeadTrainee -> TraineeApiModel(
                userId = trainee.leadUUID,
                roleType = TraineeApiModel.TraineeRoleType.Lead
            )
            is Trainee.DriverTrainee -> TraineeApiModel(
                userId = trainee.driverUUID,
                roleType = TraineeApiModel.TraineeRoleType.Driver
            )
        }
}

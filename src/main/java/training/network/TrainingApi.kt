/*
 * Suspending calls for a partner's training: fetch the training model, mark one step with a
 * status, and request a dummy order.
 */
package training.network

import `in`.porter.driverapp.shared.root.loggedin.training.data.Status
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import `in`.porter.kmputils.commons.Empty

interface TrainingApi {

    suspend fun createDummyOrder(partnerId: String): Empty?

    suspend fun getTraining(
        partnerType: String,
        partnerId: String,
        ownerId: String,
        ownerToken: String
    ): TrainingApiModel

    /**
     * Answers with a full TrainingApiModel, the same type getTraining returns.
     */
    suspend fun setTrainingComplete(
        partnerType: String,
        partnerId: String,
        ownerId: String,
        ownerToken: String,
        trainingStepId: Int,
        status: Status
    ): TrainingApiModel
}

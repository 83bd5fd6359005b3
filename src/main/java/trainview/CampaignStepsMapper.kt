package trainview

import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models.CampaignStepApiModel
import referral.model.TrainViewUIModel

/**
 * A campaign's steps as the scheme's train-view rows, as the RIB's ReferralMapper makes them.
 */
object CampaignStepsMapper {
    @JvmStatic
    fun toTrainViewUIModels(steps: List<CampaignStepApiModel>): List<TrainViewUIModel> =
        steps.map { TrainViewUIModel(it.description, it.imageUrl) }
}

/*
 * Maps training params to TalveVanTrainingVM by choosing a content string from the VasConfig
 * subtype, with downgrade configs split further by vehicle type. The chosen string, if any, is
 * wrapped in Html2, while the button text is always the fixed begin-training string. The
 * EmptyState argument is never read.
 */
package talvevan

import app.outstation.preferences.VasConfig
import app.data.Html2
import app.mvi.StringScreen
import app.state.empty2.EmptyState
import `in`.porter.driverapp.shared.entities.appconfig.DowngradeVehicleType
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.view.TalveVanStrings
import talvevan.training.TalveVanTrainingParams

class TrainingStateMapper(private val talveVanStrings: TalveVanStrings) :
    StringScreen<TalveVanTrainingParams, EmptyState, TalveVanTrainingVM>() {

    private fun textForConfig(config: VasConfig): String? {
        // This when is exhaustive over the VasConfig subtypes with no else branch, so adding a new
        // subtype fails compilation here until it is handled.
        return when (config) {
            is VasConfig.DorteRa -> talveVanStrings.completeTrainingToGetOutstationOrders
            is VasConfig.ActAsHelperConfig -> talveVanStrings.completeTrainingToGetHelperOrders
            is VasConfig.LabourConfig -> talveVanStrings.completeTrainingToGetLabourOrders
            is VasConfig.RentalConfig -> talveVanStrings.completeTrainingToGetRentalOrders
            is VasConfig.DowngradeConfig -> textForDowngradableVehicle(config)
        }
    }

    private fun textForDowngradableVehicle(config: VasConfig.DowngradeConfig): String? {
        // A null downgradableVehicle or vehicleType, or any unlisted type, falls to else and
        // returns null, which leaves the view model without content text. Unknown still gets the
        // generic downgrade string.
        return when (config.downgradableVehicle?.vehicleType) {
            DowngradeVehicleType.ThreeWheeler -> talveVanStrings.completeTrainingToGetThreeWheelerOrders
            DowngradeVehicleType.TataAce -> talveVanStrings.completeTrainingToGetTataAceOrders
            DowngradeVehicleType.Pickup8ft -> talveVanStrings.completeTrainingToGetPickup8ftOrders
            DowngradeVehicleType.Unknown -> talveVanStrings.completeTrainingToGetDowngradeOrders
            else -> null
        }
    }

    override fun map(params: TalveVanTrainingParams, state: EmptyState): TalveVanTrainingVM {
        val text = textForConfig(params.config)
        return TalveVanTrainingVM(
            contentText = text?.let { Html2(it) },
            buttonText = Html2(talveVanStrings.beginTrainingButtonText)
        )
    }
}

package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The trip settings' strings ("trip_settings"): the training button and, per order kind, the line that
 * asks for its training first.
 */
@Serializable
data class TalveVanStrings(
    val beginTrainingButtonText: String,
    val completeTrainingToGetDowngradeOrders: String,
    val completeTrainingToGetHelperOrders: String,
    val completeTrainingToGetLabourOrders: String,
    val completeTrainingToGetOutstationOrders: String,
    val completeTrainingToGetPickup8ftOrders: String,
    val completeTrainingToGetRentalOrders: String,
    val completeTrainingToGetTataAceOrders: String,
    val completeTrainingToGetThreeWheelerOrders: String
) : FormattedStrings

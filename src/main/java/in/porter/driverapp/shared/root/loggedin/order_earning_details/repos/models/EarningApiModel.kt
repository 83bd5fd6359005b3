/*
 * Models one earning line item, with an amount, a display title and a type whose wire names map to
 * the enum constants.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EarningApiModel(
    val type: Type = Type.Default,
    val amount: Float,
    @SerialName("default_title")
    val defaultTitle: String
) {
    @Serializable
    enum class Type {
        @SerialName("DRY_RUN_INCENTIVE")
        DryRunIncentive,
        @SerialName("TRIP_INCENTIVE")
        TripIncentive,
        @SerialName("COMMISSION")
        Commission,
        @SerialName("TRIP_FARE")
        TripFare,
        @SerialName("LOGIN_INCENTIVE")
        LoginIncentive,
        @SerialName("MBG_OFFER")
        MBGOffer,
        @SerialName("HELPER_CHARGE")
        HelperCharge,
        @SerialName("HELPER_PLUS_LABOUR_CHARGE")
        LabourCharge,
        @SerialName("TOLL_CHARGE")
        TollAmount,
        /**
         * Used when the type field is absent; it has no serial name, so it matches only the
         * literal name Default.
         */
        Default
    }
}

/*
 * Card subtypes decoded by kotlinx.serialization; unannotated entries match their constant names
 * exactly.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CardSubTypeAM {
    BASE,
    OUTSTATION,
    RENTAL,
    ACT_AS_HELPER,
    LABOUR_VAS,

    /**
     * The wire text differs from the constant name, so it is named explicitly.
     */
    @SerialName("Trip Incentive")
    TRIP_INCENTIVE
}

package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import orderdetails2.DisplayConfig
import orderdetails2.Nudge

/**
 * The display_config block of the order details: the nudges shown while the order is offered.
 */
@Serializable
data class DisplayConfigAM(
    val nudges: List<NudgeAM>
) {
    @Serializable
    data class NudgeAM(
        @SerialName("start_time") val startTime: Int,
        val message: String,
        val duration: Int
    ) {
        fun toDM(): Nudge = Nudge(startTime, message, duration)
    }
}

fun DisplayConfig.toAM(): DisplayConfigAM = DisplayConfigAM(nudges.map { it.toAM() })

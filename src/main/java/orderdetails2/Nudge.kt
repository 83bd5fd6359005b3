/*
 * Holds a nudge's start time, message and duration, and converts them into a
 * DisplayConfigAM.NudgeAM.
 */
package orderdetails2

import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DisplayConfigAM

data class Nudge(
    val startTime: Int,
    val message: String,
    val duration: Int
) {

    /**
     * Arguments are passed by position, so their order must match the NudgeAM constructor.
     */
    fun toAM() : DisplayConfigAM.NudgeAM =
        DisplayConfigAM.NudgeAM(
            startTime,
            message,
            duration
        )
}

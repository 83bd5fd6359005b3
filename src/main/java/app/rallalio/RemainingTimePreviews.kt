/*
 * Supplies one fixed RallaLioText with hard-coded text, colours and tone, building a new instance
 * on each call.
 */
package app.rallalio

import color.Color2
import zalvilia.PendingNoteTone
import zalvilia.RallaLioTextVM as RallaLioText

object RemainingTimePreviews {
    fun remainingTimeTextVM(): RallaLioText =
        RallaLioText(
            text = "10H 5M",
            textColor = Color2("#DB230A"),
            icon = PendingNoteTone.RED,
            bgColor = Color2("#FFF4F0")
        )
}

package app.rallalio

import color.Color2
import zalvilia.PendingNoteTone
import zalvilia.RallaLioText

object RemainingTimePreviews {
    /**
     * Fixed sample values; each call builds a new instance rather than sharing one.
     */
    fun remainingTimeTextVM(): RallaLioText =
        RallaLioText(
            pendingItemCountTxt = "10H 5M",
            pendingItemCountTextColor = Color2("#DB230A"),
            pendingItemCountBgColor = PendingNoteTone.RED,
            pendingItemCountBgShadeColor = Color2("#FFF4F0")
        )
}

/*
 * Holds the header's display state: cash figures, thresholds, ready-made texts and colours, plus
 * an optional warning whose variant picks the banner styling.
 */
package evrolia

import color.Color

/**
 * Thresholds are raw floats beside preformatted texts; nothing here checks that they agree with
 * cashInHand or with each other.
 */
public data class TalbeRenHeaderVM(
    val toolbarTxt: String,
    val cashInHand: Float,
    val depositThreshold: Float,
    val preSuspensionWarningThreshold: Float,
    val suspensionWarningThreshold: Float,
    val suspensionWarningThresholdTxt: String,
    val amountWithCurrencyTxt: String,
    val amountTxtColor: Color,
    val cashBalanceTxt: String,
    val bgColor: Color,
    val warningStatus: WarningStatus?
) {
    /**
     * Sealed, so a when over the three variants is exhaustive; a null warningStatus means no
     * warning.
     */
    sealed class WarningStatus(
        open val warningTxt: String,
        open val warningTxtColor: Color,
        open val bgColor: Color,
        open val strokeColor: Color
    ) {
        data class Suspension(
            override val warningTxt: String,
            override val warningTxtColor: Color,
            override val bgColor: Color,
            override val strokeColor: Color
        ) : WarningStatus(warningTxt, warningTxtColor, bgColor, strokeColor)

        /**
         * Unlike its siblings, takes bgColor before warningTxtColor, so positional calls must
         * follow this order.
         */
        data class Deposit(
            override val warningTxt: String,
            override val bgColor: Color,
            override val warningTxtColor: Color,
            override val strokeColor: Color
        ) : WarningStatus(warningTxt, warningTxtColor, bgColor, strokeColor)

        data class Suspended(
            override val warningTxt: String,
            override val warningTxtColor: Color,
            override val bgColor: Color,
            override val strokeColor: Color
        ) : WarningStatus(warningTxt, warningTxtColor, bgColor, strokeColor)
    }
}

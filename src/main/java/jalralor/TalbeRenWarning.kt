/*
 * Banner data for the card, with one subtype per warning kind. Each subtype carries its text,
 * background color and text color, so renderers can branch on the kind while reading the shared
 * fields.
 */
package jalralor

import color.Color2

sealed class TalbeRenWarning(
    open val warningTxt: String,
    open val bgColor: Color2,
    open val warningTxtColor: Color2,
) {

    data class Suspension(
        override val warningTxt: String,
        override val bgColor: Color2,
        override val warningTxtColor: Color2,
    ) : TalbeRenWarning(warningTxt, bgColor, warningTxtColor)

    data class Deposit(
        override val warningTxt: String,
        override val bgColor: Color2,
        override val warningTxtColor: Color2,
    ) : TalbeRenWarning(warningTxt, bgColor, warningTxtColor)
}

/*
 * View state for the card: either Hidden, or Show with the title, the amount, its color and an
 * optional warning.
 */
package jalralor

import color.Color2

sealed class JalraLorViewState {
    object Hidden : JalraLorViewState()

    data class Show(
        val title: String,
        val amount: String,
        val amountTxtColor: Color2,
        val status: TalbeRenWarning?,
    ) : JalraLorViewState()
}

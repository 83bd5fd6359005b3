/*
 * Turns a TalbeRenScreenState into the card's JalraLorViewState. map hides the card when
 * talbeRenStatus is null. Otherwise it shows the title, cashInHand formatted through Money, an
 * amount color and an optional warning. The color and the warning come from the same two threshold
 * checks on cashInHand, done separately in getStatus and resolveAmountColor, with the suspension
 * check taking precedence over the deposit check. Both helpers must change together, or the banner
 * and the amount color will disagree.
 */
package jalralor

import app.ledger.TalbeRenStatus
import app.mvi.StringScreen
import app.theme.ColorPalette
import cashcollectioncardparams.JalraLorParams
import cashcollectionstate.TalbeRenScreenState
import color.Color2
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor.JalraLorStrings
import `in`.porter.kmputils.commons.Money

class JalraLorMapper(private val strings: JalraLorStrings) :
    StringScreen<JalraLorParams, TalbeRenScreenState, JalraLorViewState>() {

    override fun map(
        params: JalraLorParams,
        state: TalbeRenScreenState
    ): JalraLorViewState {
        // A null talbeRenStatus hides the card completely.
        return when (val talbeRenStatus = state.talbeRenStatus) {
            null -> JalraLorViewState.Hidden
            else -> {
                JalraLorViewState.Show(
                    title = strings.title,
                    amount = Money(talbeRenStatus.cashInHand).toCurrencyString(),
                    amountTxtColor = resolveAmountColor(talbeRenStatus),
                    status = getStatus(talbeRenStatus)
                )
            }
        }
    }

    /**
     * Returns null for a suspended status or when no threshold is reached. The suspension check
     * runs before the deposit check. With depositThreshold 500, preSuspensionWarningThreshold 1000
     * and suspensionWarningThreshold 1200, a cashInHand of 900 gives Deposit, while 1100 gives
     * Suspension even though it also lies in the deposit range. Both warning texts embed
     * minDepositAmount.
     */
    fun getStatus(status: TalbeRenStatus): TalbeRenWarning? {
        val suspensionWarning = status.cashInHand >= status.preSuspensionWarningThreshold
        // Inclusive at both ends, so a cashInHand equal to either threshold counts as inside the
        // range.
        val depositWarning = status.depositThreshold <= status.cashInHand &&
            status.cashInHand <= status.suspensionWarningThreshold
        return when {
            // A suspended status shows no warning banner, yet resolveAmountColor still paints the
            // amount red.
            status.suspended -> null
            suspensionWarning -> TalbeRenWarning.Suspension(
                strings.getString(strings.suspensionWarningTxt, Money(status.minDepositAmount).toCurrencyString()),
                ColorPalette.PINK_FFF4F0,
                ColorPalette.RED_DB230A
            )
            depositWarning -> TalbeRenWarning.Deposit(
                strings.getString(strings.depositWarningTxt, Money(status.minDepositAmount).toCurrencyString()),
                ColorPalette.LIGHT_ORANGE_FFEECC,
                ColorPalette.ORANGE_AB550A
            )
            else -> null
        }
    }

    /**
     * Keeps getStatus's precedence. A suspended status or cashInHand at or above
     * preSuspensionWarningThreshold gives red, the deposit range gives orange, and anything else
     * gives blue.
     */
    private fun resolveAmountColor(status: TalbeRenStatus): Color2 {
        val suspensionWarning = status.cashInHand >= status.preSuspensionWarningThreshold
        val depositWarning = status.depositThreshold <= status.cashInHand &&
            status.cashInHand <= status.suspensionWarningThreshold
        return when {
            status.suspended -> ColorPalette.RED_DB230A
            suspensionWarning -> ColorPalette.RED_DB230A
            depositWarning -> ColorPalette.ORANGE_AB550A
            else -> ColorPalette.BLUE_0A57FF
        }
    }
}

/*
 * Turns suspension state into what the suspension card shows. An active account hides the card,
 * and a suspended account becomes a filled Suspended view state. Whether the reason text appears
 * depends on the suspended action type. The action button depends on both the suspension reason
 * and the action type. Button labels come from the injected strings, and both buttons share one
 * color and background.
 */
package suspension3

import app.mvi.StringScreen
import app.ui6.AppColors
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.view.SuspensionStrings
import suspension.SuspensionParams
import suspension.state.SuspensionState
import suspension2.AccountStatus
import suspension2.AccountStatus.Suspended.SuspendedActionType
import ui.assets.IconAsset

class SuspensionStateMapper(
    private val strings: SuspensionStrings
) : StringScreen<SuspensionParams, SuspensionState, SuspensionViewState>() {

    override fun map(
        params: SuspensionParams,
        state: SuspensionState,
    ): SuspensionViewState {
        // The params argument is not read; only the account status picks the result.
        return when (val suspension = state.suspension) {
            AccountStatus.Active -> SuspensionViewState.HiddenState
            is AccountStatus.Suspended -> {
                suspension.toSuspensionViewState()
            }
        }
    }

    private fun AccountStatus.Suspended.toSuspensionViewState(): SuspensionViewState {
        return SuspensionViewState.Suspended(
            heading = heading,
            reason = if (actionType != SuspendedActionType.VIEW_LOAN_DETAILS) reason else null,
            action = action,
            suspensionReason = suspensionReason,
            secondaryAction = secondaryAction,
            actionButtonVM = getActionButton(),
            bannerColor = bannerColor
        )
    }

    private fun AccountStatus.Suspended.getActionButton(): SuspensionViewState.Suspended.ActionButtonVM? {
        // LowWalletBalance gives a recharge button whatever the action type. Unknown gives a view
        // details button only with VIEW_LOAN_DETAILS, and otherwise no button. For example,
        // LowWalletBalance with VIEW_LOAN_DETAILS hides the reason text but still shows recharge.
        return when (suspensionReason) {
            AccountStatus.Suspended.SuspensionReason.LowWalletBalance -> rechargeButton()

            AccountStatus.Suspended.SuspensionReason.Unknown -> when (actionType) {
                SuspendedActionType.VIEW_LOAN_DETAILS -> viewDetailsButton()

                else -> null
            }
        }
    }

    private fun rechargeButton() = SuspensionViewState.Suspended.ActionButtonVM(
        text = strings.recharge,
        textColor = AppColors.primaryBlue,
        backgroundResource = IconAsset.WalletBalanceLowWarning
    )

    /**
     * Same color and background as the recharge button; only the label differs.
     */
    private fun viewDetailsButton() = SuspensionViewState.Suspended.ActionButtonVM(
        text = strings.viewDetails,
        textColor = AppColors.primaryBlue,
        backgroundResource = IconAsset.WalletBalanceLowWarning
    )
}

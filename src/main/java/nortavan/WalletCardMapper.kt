/*
 * Turns the nullable wallet state and the card params into a WalletCardState for rendering. map
 * returns Invisible when there is no state. Otherwise it formats the balance with the state's
 * currency symbol, picks a balance tint from the recharge constraints' state type, and hands off
 * to buildState, which branches on card type. Widget cards get a recharge CTA only in alert
 * states. Detail cards get a withdraw CTA unless it is revoked, plus a recharge CTA whose style
 * depends on whether the state is an alert. Three small builders fix every CTA's title, icon,
 * border and background colours.
 */
package nortavan

import app.mvi.StateMapper
import app.tds.deduction.WalletStateType
import app.theme.ColorPalette
import app.walletcard.WalletCardParams
import app.walletcard.WalletCardType
import color.Color
import money.display.toDisplayAmount
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.view.WalletCardV2ViewStrings
import wallet.card.WalletCardV2State
import nortavan.WalletCtaState.AlertCtaState

/**
 * Stateless apart from the injected view strings, so one instance can map any number of states.
 */
class WalletCardMapper(
    private val viewStrings: WalletCardV2ViewStrings,
) : StateMapper<WalletCardParams, WalletCardV2State?, WalletCardState> {
    /**
     * showChevron is true only for WIDGET cards. For example, a DETAIL card in state NONE gets no
     * chevron, a WHITE_FCFDFD tint and an Idle CTA state.
     */
    override fun map(
        params: WalletCardParams,
        state: WalletCardV2State?
    ): WalletCardState {
        // A null state maps straight to Invisible, so nothing downstream has to handle missing
        // wallet data.
        return if (state != null) {
            WalletCardState.Visible(
                currentBalance = state.walletBalance.currentBalance.toDouble().toDisplayAmount(
                    currencySymbol = state.currencySymbol
                ),
                currentBalanceTint = getCurrentBalanceTint(state.rechargeConstraints.stateType),
                walletBalanceTxt = viewStrings.walletBalanceTxt,
                showChevron = params.type == WalletCardType.WIDGET,
                walletStateVM = buildState(
                    type = params.type,
                    walletStateType = state.rechargeConstraints.stateType,
                    isWithdrawRevoked = state.isWithdrawRevoked
                ),
            )
        } else {
            WalletCardState.Invisible
        }
    }

    /**
     * The three alert states tint the balance RED_E11D48, and the other two states use
     * WHITE_FCFDFD. The when has no else, so adding a WalletStateType forces a choice here.
     */
    private fun getCurrentBalanceTint(walletStateType: WalletStateType): Color {
        return when (walletStateType) {
            WalletStateType.RECHARGE,
            WalletStateType.SUSPENSION_WARNING,
            WalletStateType.SUSPENSION -> ColorPalette.RED_E11D48
            WalletStateType.NONE,
            WalletStateType.WALLET_MAX_LIMIT_REACHED -> ColorPalette.WHITE_FCFDFD
        }
    }

    /**
     * Yields null only for a WIDGET card in NONE or WALLET_MAX_LIMIT_REACHED, because
     * buildDetailState returns a non-null value in every branch.
     */
    private fun buildState(
        type: WalletCardType,
        walletStateType: WalletStateType,
        isWithdrawRevoked: Boolean
    ): WalletCtaState? {
        return when (type) {
            WalletCardType.WIDGET -> buildWidgetState(walletStateType)
            WalletCardType.DETAIL -> buildDetailState(isWithdrawRevoked, walletStateType)
        }
    }

    /**
     * In alert states the recharge CTA uses the filled red style and carries the matching alert
     * text. The outlined blue style is used only in Idle.
     */
    private fun buildDetailState(
        isWithdrawRevoked: Boolean,
        walletStateType: WalletStateType
    ): WalletCtaState? {
        val rechargeCta = buildBlueCta(viewStrings.rechargeTxt)
        // Null when withdrawal is revoked, which removes the withdraw CTA from every detail state
        // at once.
        val withdrawCta = buildWithdrawCta(isWithdrawRevoked, viewStrings.withdrawTxt)
        // Both recharge styles are built up front, though each branch uses at most one of them.
        val alertRechargeCta = buildRedCta(viewStrings.rechargeTxt)
        return when (walletStateType) {
            WalletStateType.RECHARGE -> AlertCtaState.Recharge(
                rechargeCtaVM = alertRechargeCta,
                withdrawCtaVM = withdrawCta,
                alertTxt = viewStrings.lowWalletBalanceAlertTxt
            )
            WalletStateType.SUSPENSION_WARNING -> AlertCtaState.SuspensionWarning(
                rechargeCtaVM = alertRechargeCta,
                withdrawCtaVM = withdrawCta,
                alertTxt = viewStrings.suspensionAlertTxt
            )
            WalletStateType.SUSPENSION -> AlertCtaState.PostSuspension(
                rechargeCtaVM = alertRechargeCta,
                withdrawCtaVM = withdrawCta,
                alertTxt = viewStrings.postSuspensionAlertTxt
            )
            // At the maximum limit no recharge CTA exists at all, and the withdraw CTA may still
            // be null if revoked.
            WalletStateType.WALLET_MAX_LIMIT_REACHED -> WalletCtaState.WalletMaxLimitReached(
                withdrawCtaVM = withdrawCta
            )
            WalletStateType.NONE -> WalletCtaState.Idle(
                rechargeCtaVM = rechargeCta,
                withdrawCtaVM = withdrawCta
            )
        }
    }

    /**
     * Widget alert states leave withdrawCtaVM at its null default, so widget cards never carry a
     * withdraw CTA.
     */
    private fun buildWidgetState(
        walletStateType: WalletStateType
    ): WalletCtaState? {
        val rechargeCta = buildRedCta(viewStrings.rechargeTxt)
        // NONE and WALLET_MAX_LIMIT_REACHED fall through to else and yield null.
        return when (walletStateType) {
            WalletStateType.RECHARGE -> AlertCtaState.Recharge(
                rechargeCtaVM = rechargeCta,
                alertTxt = viewStrings.lowWalletBalanceAlertTxt
            )
            WalletStateType.SUSPENSION_WARNING -> AlertCtaState.SuspensionWarning(
                rechargeCtaVM = rechargeCta,
                alertTxt = viewStrings.suspensionAlertTxt
            )
            WalletStateType.SUSPENSION -> AlertCtaState.PostSuspension(
                rechargeCtaVM = rechargeCta,
                alertTxt = viewStrings.postSuspensionAlertTxt
            )
            else -> null
        }
    }

    /**
     * Filled style with no border, used for recharge in alert states on both card types.
     */
    private fun buildRedCta(ctaTitle: String): WalletCtaVM = WalletCtaVM(
        ctaTitle = ctaTitle,
        ctaTitleColor = ColorPalette.WHITE_FCFDFD,
        ctaIconColor = ColorPalette.WHITE_FCFDFD,
        borderColor = null,
        backgroundColor = ColorPalette.RED_E11D48
    )

    /**
     * Outlined style in which title, icon and border all share BLUE_0A57FF on a WHITE_FCFDFD fill.
     * It is used only for Idle recharge.
     */
    private fun buildBlueCta(ctaTitle: String): WalletCtaVM = WalletCtaVM(
        ctaTitle = ctaTitle,
        ctaTitleColor = ColorPalette.BLUE_0A57FF,
        ctaIconColor = ColorPalette.BLUE_0A57FF,
        borderColor = ColorPalette.BLUE_0A57FF,
        backgroundColor = ColorPalette.WHITE_FCFDFD
    )

    /**
     * The withdraw style never varies; the only choice is whether the CTA exists.
     */
    private fun buildWithdrawCta(isWithdrawRevoked: Boolean, ctaTitle: String): WalletCtaVM? {
        if (isWithdrawRevoked) {
            return null
        }
        return WalletCtaVM(
            ctaTitle = ctaTitle,
            ctaTitleColor = ColorPalette.WHITE_FCFDFD,
            ctaIconColor = ColorPalette.WHITE_FCFDFD,
            borderColor = null,
            backgroundColor = ColorPalette.BLUE_0A57FF
        )
    }
}

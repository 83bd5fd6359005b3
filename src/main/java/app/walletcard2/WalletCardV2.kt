/*
 * Draws a wallet card from a Visible state and turns taps into WalletUiEvent values sent through
 * the UiEventsHandler. WalletCardV2Container is the entry point. It draws nothing unless the state
 * is Visible. The card is an inner panel holding a clickable balance row with an optional chevron.
 * When walletStateVM is non-null, the panel also holds a dashed divider and recharge and withdraw
 * buttons. When that state is an AlertCtaState, an alert line is drawn below the inner panel, on
 * the outer RED_FFF1F2 background.
 */
package app.walletcard2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.wallet.walletcard.WalletAlert
import app.wallet.walletcard.WalletBalance
import app.wallet.walletcard.WalletRecharge
import allera.toColor
import ui.commoncomposeviews.DashedDivider
import nortavan.WalletCardState
import nortavan.WalletCardState.Visible
import nortavan.WalletCtaState.AlertCtaState

@Composable
internal fun WalletCardV2(
    modifier: Modifier = Modifier,
    vm: Visible,
    uiEventsHandler: UiEventsHandler<WalletUiEvent>,
) {
    // The outer column's background sits behind the whole card. The inner panel covers the top
    // with NEUTRAL_100, so this color only shows around and under it, where the alert appears.
    Column(
        modifier = modifier.fillMaxWidth().background(ColorPalette.RED_FFF1F2.toColor(), RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().background(ColorPalette.NEUTRAL_100.toColor(), RoundedCornerShape(16.dp)).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only this balance row is clickable and it emits CardClicked. Taps on the recharge or
            // withdraw buttons emit their own events instead.
            Box(
                modifier = Modifier.fillMaxWidth().clickable(
                    onClick = {
                        uiEventsHandler.emit(WalletUiEvent.CardClicked)
                    },
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                WalletBalance(
                    Modifier.align(Alignment.CenterStart),
                    vm.currentBalance,
                    vm.currentBalanceTint,
                    vm.walletBalanceTxt,
                )
                // In the same Box the chevron is aligned to the end and the balance to the start,
                // so both share one row.
                if (vm.showChevron) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .background(ColorPalette.WHITE_1AFCFDFD.toColor(), RoundedCornerShape(1000.dp))
                            .padding(8.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Icon(
                            painter = painterResource(DrawableResources.chevron_right),
                            contentDescription = null,
                            tint = ColorPalette.WHITE_FCFDFD.toColor(),
                        )
                    }
                }
            }
            // A null walletStateVM hides the divider and both buttons. The same value, cast to
            // AlertCtaState, also decides whether the alert below the inner panel is shown.
            vm.walletStateVM?.let { walletStateVM ->
                DashedDivider(2.dp, ColorPalette.LIGHT_INV.toColor(), Modifier.padding(vertical = 12.dp))

                WalletRecharge(
                    rechargeCta = walletStateVM.rechargeCtaVM,
                    withdrawCta = walletStateVM.withdrawCtaVM,
                    onRechargeClick = {
                        uiEventsHandler.emit(WalletUiEvent.RechargeClicked)
                    },
                    onWithdrawClick = {
                        uiEventsHandler.emit(WalletUiEvent.WithdrawClicked)
                    },
                )
            }
        }
        (vm.walletStateVM as? AlertCtaState)?.let { alertStateVM ->
            WalletAlert(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), alertStateVM.alertTxt)
        }
    }
}

@Composable
internal fun WalletCardV2Container(
    modifier: Modifier = Modifier,
    vm: WalletCardState,
    uiEventsHandler: UiEventsHandler<WalletUiEvent>,
) {
    // Any state other than Visible draws nothing. The horizontal 16dp and vertical 12dp padding
    // only applies when the card is shown.
    when (vm) {
        is Visible -> {
            WalletCardV2(
                modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                vm,
                uiEventsHandler,
            )
        }

        else -> {}
    }
}

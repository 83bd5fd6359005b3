/*
 * Draws a row of up to two pill-shaped buttons, one for recharge and one for withdraw, each shown
 * only when its WalletCtaVM is non-null. Each button takes its colors and title from its view
 * model, turning color values into Compose colors with toColor, and a tap calls the matching
 * callback. Both buttons use weight(1f), so they split the row width equally, and a lone button
 * fills the whole row.
 */
package app.wallet.walletcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import allera.toColor
import nortavan.WalletCtaVM

/**
 * Both view models default to null, so with neither supplied the outer Row is still laid out with
 * the caller's modifier but has no children. Both callbacks are required even when their button is
 * hidden.
 */
@Composable
fun WalletRecharge(
    modifier: Modifier = Modifier,
    rechargeCta: WalletCtaVM? = null,
    withdrawCta: WalletCtaVM? = null,
    onRechargeClick : () -> Unit,
    onWithdrawClick : () -> Unit
) {
    // Inside each button, a border is added only when borderColor is non-null; otherwise
    // then(Modifier) adds nothing. The 1000.dp corner radius is clamped by Compose to half the
    // button's height, which gives fully rounded ends.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ){
        // Recharge CTA Button
        rechargeCta?.let { recharge->
            Row(modifier = Modifier
                .weight(1f)
                .then(recharge.borderColor?.let{Modifier.border(1.dp, it.toColor(), RoundedCornerShape(1000.dp))}
                    ?:Modifier)
                .background(recharge.backgroundColor.toColor(), RoundedCornerShape(1000.dp))
                .padding(12.dp)
                .clickable { onRechargeClick() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top){
                // The icon drawable and the contentDescription are fixed here, while only the tint
                // comes from the view model.
                Icon(
                    painter = painterResource(DrawableResources.ic_credit),
                    contentDescription = "Recharge",
                    tint = recharge.ctaIconColor.toColor())
                // The title has no spacer before it, so it sits directly against the icon.
                Text(
                    text = recharge.ctaTitle,
                    color = recharge.ctaTitleColor.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                    lineHeight = 20.sp,
                )
            }
        }

        // Withdraw CTA Button
        withdrawCta?.let {withdraw->
            Row(modifier = Modifier
                .weight(1f)
                .then(withdraw.borderColor?.let{Modifier.border(1.dp, it.toColor(), RoundedCornerShape(1000.dp))}
                    ?:Modifier)
                .background(withdraw.backgroundColor.toColor(), RoundedCornerShape(1000.dp))
                .padding(12.dp)
                .clickable { onWithdrawClick() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top){

                // Mirrors the recharge button, but uses ic_debit and calls onWithdrawClick.
                Icon(
                    painter = painterResource(DrawableResources.ic_debit),
                    contentDescription = "Withdraw",
                    tint =withdraw.ctaIconColor.toColor())

                Text(
                    text = withdraw.ctaTitle,
                    color = withdraw.ctaTitleColor.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

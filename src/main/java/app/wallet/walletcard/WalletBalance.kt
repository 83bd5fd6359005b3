/*
 * Draws a wallet balance block as a left-aligned column: the amount on top, styled by CurrencyText
 * with a smaller fractional part, and a subtitle line beneath it. The amount's colour comes from
 * the caller. The subtitle always uses the palette's WHITE_FCFDFD, so callers can tint only the
 * figure.
 */
package app.wallet.walletcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.theme.ColorPalette
import allera.toColor
import money.display.DisplayAmount
import color.Color2
import wallet.components.CurrencyText

/**
 * amountTint is a Color2 that is converted with toColor when drawn. modifier applies only to the
 * outer column, not to the amount or the subtitle on their own.
 */
@Composable
fun WalletBalance(
    modifier: Modifier = Modifier,
    amount: DisplayAmount,
    amountTint: Color2,
    subtitle: String
) {
    // Top arrangement with Start alignment packs the amount directly above the subtitle against
    // the left edge. With no spacing set, the gap between them comes only from the two line
    // heights, 36sp for the amount and 20sp for the subtitle.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {// amount
        // The integer part uses 24sp on a 36sp line and the decimals 16sp on a 24sp line, so the
        // fraction reads smaller. CurrencyText gives both parts amountTint, and the amount is
        // shown without its currency symbol.
        CurrencyText(
            displayAmount = amount.copy(currencySymbol = ""),
            text = "",
            textStyle = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                textAlign = TextAlign.Start,
                lineHeight = 36.sp
            ),
            fractionalPartStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            ),
            color = amountTint.toColor(),
        )
        // subtitle
        Text(
            text = subtitle,
            color = ColorPalette.WHITE_FCFDFD.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_semi_bold)),
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
    }
}

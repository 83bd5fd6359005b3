/*
 * Shows a one-line alert: a filled suspend icon followed by the caller's text, both in the same
 * red. The caller's modifier places the whole row.
 */
package app.wallet.walletcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import app.base.DrawableResources
import app.base.FontResources
import app.theme.ColorPalette
import allera.toColor

@Composable
fun WalletAlert(
    modifier: Modifier = Modifier,
    alertText: String
){
    // Items start at the left and are centered vertically, so the 16sp-line text lines up with the
    // middle of the icon.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The icon has no content description, so the text alone carries the meaning for
        // accessibility services.
        Icon(
            painter = painterResource(id = DrawableResources.ic_suspend_filled),
            contentDescription = null,
            tint = ColorPalette.RED_BE123C.toColor()
        )
        // The 4dp start padding keeps the text just clear of the icon.
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = alertText,
            color = ColorPalette.RED_BE123C.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            lineHeight = 16.sp
        )
    }
}

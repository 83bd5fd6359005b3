/*
 * Draws a full-width banner for a cancellation penalty view model: a tick icon and bold text,
 * centred in one row, with background and text colours taken from the view model's hex strings.
 */
package loggedin.ixdatia.parallel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.orderdetails3.OrderDetailsVM.ObmeVexVM.CancellationPenaltyBannerVM
import allera.parse

@Composable
fun MideTiaCancellationComposeBanner(vm: CancellationPenaltyBannerVM) {
    // Background comes before padding in the modifier chain, so the colour fills the 14dp padded
    // area too, not just the content.
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.parse(vm.backgroundColor.hex)).padding(14.dp),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {
        // An unspecified tint keeps the drawable's own colours, and a null description leaves the
        // icon out of accessibility, so the text alone carries the message.
        Icon(painter = painterResource(DrawableResources.ic_green_tick), contentDescription = null, tint = Color.Unspecified)
        Spacer(Modifier.width(2.dp))
        // The bold weight is set along with a family built only from the bold font resource.
        Text(
            vm.text, color = Color.parse(vm.textColor.hex), fontSize = 14.sp, fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold))
        )
    }
}

/*
 * Shows a customer's name above their address in a column aligned to the top and start, reading
 * both strings from the supplied view model. The name is bold at 16sp and the address regular at
 * 14sp. Both use the same dark palette colour and are separated by a 5dp spacer.
 */
package mivafen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.base.FontResources
import app.theme.ColorPalette
import allera.toColor
import app.elvirex.ElviRexCustomerDetailsVM

@Composable
fun ElviRexCustomerDetails(
    modifier: Modifier,
    vm: ElviRexCustomerDetailsVM,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = vm.customerName,
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(resId = FontResources.ppmori_bold)),
        )
        // Subtitle
        Spacer(modifier = Modifier.height(5.dp))
        // No maxLines is set, so a long address wraps onto as many lines as it needs, and the 20sp
        // line height keeps those lines evenly spaced.
        Text(
            modifier = Modifier,
            text = vm.address,
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(resId = FontResources.ppmori_regular)),
            lineHeight = 20.sp,
        )
    }
}

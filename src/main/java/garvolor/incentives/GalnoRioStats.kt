package garvolor.incentives

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.AppComponent
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import garvolor.GalnoRioVM as GalnoRioState
import ui.dashedline.DashedVerticalLine

@Composable
fun GalnoRioStats(vm: GalnoRioState) {
    // Tests find this section by "lyt_stats".
    Column(
        modifier = Modifier
            .setTestResourceId("lyt_stats")
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The background comes before the padding, so the 16 dp inset stays inside the white
        // rounded card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.Top
        ) {
            // Left section: loginIncentiveLabel and loginIncentive
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                StatsRow(vm.loginIncentiveLabel, vm.loginIncentive)
            }

            // Spacer between sections
            Spacer(modifier = Modifier.width(16.dp))

            // Dashed vertical line
            DashedVerticalLine(Modifier)

            // Spacer after dashed line
            Spacer(modifier = Modifier.width(24.dp))

            // Right section: tripIncentiveLabel and tripIncentive
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                StatsRow(vm.tripIncentiveLabel, vm.tripIncentive)
            }
        }
    }
}

/**
 * Shows the value above the label, even though the parameters take the label first. Both calls
 * reuse the same test ids, so tests must tell the two sections apart by their parent.
 */
@Composable
fun StatsRow(label: String, value: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = value,
            modifier = Modifier.setTestResourceId("txt_stats_value"),
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(AppComponent.ppmori_bold))
        )
        Text(
            text = label,
            modifier = Modifier.setTestResourceId("txt_stats_label"),
            color = ColorPalette.GRAY_6C737F.toColor(),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(AppComponent.ppmori_regular))
        )
    }
}

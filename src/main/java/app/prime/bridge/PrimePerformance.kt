/*
 * Renders the performance card: a title, an optional status message, one card per target and a
 * video call to action, in that order inside one rounded, padded column. HeaderText holds the
 * shared title style. PrimePerformanceView reads each section from its view model and passes the
 * event handler only to the call to action. TargetViewsColumn sets the spacing between target
 * cards by each card's place in the list.
 */
package app.prime.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import app.base.FontResources
import app.base.UiEventsHandler
import app.brivarel.LorroDorPerformanceVM as LorroDorPerformance
import app.brivarel.PrimeTargetVM as PrimeTarget
import app.theme.ColorPalette
import allera.toColor

@Composable
fun HeaderText(header: String) {
    // The title is 16sp at weight 700 with a 24sp line height, and has a 12dp gap below it.
    Text(
        text = header, modifier = Modifier.fillMaxWidth().padding(bottom = 12.0.dp),
        color = ColorPalette.BLACK_2D2F34.toColor(),
        fontSize = 16.0.sp,
        fontWeight = FontWeight(weight = 700),
        fontFamily = FontFamily(Font(resId = FontResources.ppmori_regular)),
        lineHeight = 24.0.sp
    )
}

@Composable
fun PrimePerformanceView(
    vm: LorroDorPerformance,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<PrimeUiEvent>
) {
    // Clip runs before background so the fill keeps the 12dp rounded corners. Padding comes last,
    // so content sits 12dp in from the sides and 16dp in from the top and bottom of the coloured
    // area.
    Column(
        modifier.clip(shape = RoundedCornerShape(size = 12.0.dp)).fillMaxWidth()
            .wrapContentHeight().background(ColorPalette.WHITE_FCFCFC.toColor())
            .padding(horizontal = 12.0.dp, vertical = 16.0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderText(vm.header)
        // When the message is null, no message row is drawn, and the status is not shown at all.
        vm.message?.let { PerformanceMessage(it, vm.performanceStatus) }
        TargetViewsColumn(vm.targetsVM)
        PerformanceVideoCTA(vm, uiEventsHandler = uiEventsHandler)
    }
}

@Composable
fun TargetViewsColumn(targetsVM: List<PrimeTarget>) {
    Column(horizontalAlignment = Alignment.Start) {
        if (!targetsVM.isEmpty()) {
            // Only the first card gets an 8dp top gap, and only the last gets a 12dp bottom gap.
            // Every other card gets 8dp below it. With three targets, the top gaps are 8, 0 and 0
            // and the bottom gaps are 8, 8 and 12. A single target gets 8 above and 12 below.
            targetsVM.forEach { target ->
                TargetView(
                    target,
                    Modifier.padding(top = if (target == targetsVM.first()) 8.0.dp else 0.0.dp,
                        bottom = if (target == targetsVM.last()) 12.0.dp else 8.0.dp)
                        .shadow(elevation = 2.0.dp, shape = RoundedCornerShape(size = 12.0.dp))
                )
            }
        }
    }
}

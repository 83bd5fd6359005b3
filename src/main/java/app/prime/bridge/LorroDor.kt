/*
 * Lays out a full-width, content-height column on a light grey background that stacks a header, a
 * benefits card and a performance card, top to bottom and horizontally centred. All three read
 * from the one view model passed in. The caller's modifier styles only the outer column, while
 * each child gets its own fresh modifier. The event handler goes only to the header and the
 * performance card.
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.brivarel.LorroDorVM as LorroDor
import app.theme.ColorPalette
import app.ui.PrimeBenefitsView
import allera.toColor

@Composable
fun LorroDorComposeView(
    vm: LorroDor,
    uiEventsHandler: UiEventsHandler<PrimeUiEvent>,
    modifier: Modifier
) {
    Column(
        modifier.fillMaxWidth().wrapContentHeight()
            .background(ColorPalette.WHITE_F5F5F5.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 20dp bottom padding is the gap between the header and the benefits card.
        LorroDorHeader(vm, Modifier.padding(bottom = 20.0.dp), uiEventsHandler)
        // Padding comes before shadow, so the 12dp rounded shadow is drawn on the inset area with
        // 16dp side margins.
        PrimeBenefitsView(
            vm.primeBenefitsVM,
            Modifier.padding(start = 16.0.dp, end = 16.0.dp, bottom = 20.0.dp)
                .shadow(elevation = 2.0.dp, shape = RoundedCornerShape(size = 12.0.dp))
        )
        // The 4dp elevation gives this card a deeper shadow than the benefits card's 2dp.
        PrimePerformanceView(
            vm.lorroDorPerformanceVM,
            Modifier.padding(start = 16.0.dp, end = 16.0.dp, bottom = 20.0.dp)
                .shadow(elevation = 4.0.dp, shape = RoundedCornerShape(size = 12.0.dp)),
            uiEventsHandler
        )
    }
}

/*
 * Builds a full screen with a header that stays in place above a scrolling body. The body holds
 * the amount and date, the bar chart, and the bottom section. One scroll state is created here and
 * given to both the header and the body's verticalScroll, so the header color follows the body's
 * scroll position. The selected day supplies the amount and the bottom section, and index goes
 * only to the bar chart.
 */
package fenrario

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.earnings.ui.DayData
import app.earnings.ui.SuccessVM
import app.theme.ColorPalette
import allera.toColor

@Composable
fun CydeNixV2ComposeView(
    vm: SuccessVM,
    selectedDayData: DayData,
    index:Int,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
    modifier: Modifier
) {
    // The state is remembered across recompositions, so the scroll position survives redraws.
    // Sharing this one instance is what connects the header to the body.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.WHITE_F3F4F6.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the scrolling column, so it stays at the top while the content
        // below moves.
        FenraRioV2HeaderView(vm, uiEventsHandler, scrollState)

        // Scrolling this column raises scrollState.value, which the header reads to pick its
        // background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val amount = selectedDayData.totalEarnings
            AmountAndDateSection(vm, amount, uiEventsHandler)
            BarChart(vm, index, uiEventsHandler)
            BottomBodyComposeView(
                vm,
                selectedDayData,
                uiEventsHandler
            )
        }
    }

}

package garvolor.incentives

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import garvolor.GalnoRioVM as GalnoRioState

/**
 * The header sits outside the LazyColumn, so it stays fixed while the stats and the incentives
 * scroll beneath it.
 */
@Composable
fun GalnoRioScreen(
    vm: GalnoRioState,
    uiEvents: UiEventsHandler<IncentivesUiEvent>,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.WHITE_F3F4F6.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GalnoRioHeader(vm, uiEvents)
        LazyColumn {
            buildIncentivesList(vm, this)
        }
    }
}


/**
 * Adds three items in a fixed order: stats, then the incentives, then the trailing content.
 * Reordering these calls reorders the screen.
 */
private fun buildIncentivesList(
    vm: GalnoRioState,
    lazyListScope: LazyListScope
) {
    lazyListScope.item {
        GalnoRioStats(vm)
    }
    lazyListScope.item {
        // The whole incentives list is one lazy item, so all its entries are composed together
        // rather than one per item.
        GalnoRioList(vm.incentives)
    }
    lazyListScope.item {
        IncentivesScreenSingletons.__screenContentLambda()
    }
}

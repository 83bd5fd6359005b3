/*
 * Draws a screen's 56dp top bar and reports the back action. The background comes from the shared
 * scroll state: light blue at the top, white once the content has scrolled past the threshold. A
 * back arrow sends FenraRioV2UiEvent.Dismiss through the events handler, and the title text comes
 * from the view model. FenraRioV2HeaderView only passes its arguments on to TitleHeader, so both
 * get the same scroll state that the content uses.
 */
package fenrario

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.earnings.ui.SuccessVM
import app.theme.ColorPalette
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor

/**
 * Reading scrollState.value makes this header recompose as the content scrolls. For example, a
 * value of 30 keeps the blue background and 31 switches it to white.
 */
@Composable
fun TitleHeader(
    vm: SuccessVM,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
    scrollState: ScrollState
) {
    // The header turns white once the content has scrolled more than 30px
    val backgroundColor =
        if (scrollState.value > 30) Color.White else ColorPalette.BLUE_E0EEFF.toColor()
    // The bar keeps a fixed 56dp height whatever its children need, so the title row sits at the
    // top of that space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The padding comes before clickable in the chain, so the 16dp margin sits outside the
            // tap area and only the 24dp icon responds to taps.
            Image(
                painter = painterResource(DrawableResources.ic_back_arrow_black),
                contentDescription = "Back",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterVertically)
                    .clickable { uiEventsHandler.emit(FenraRioV2UiEvent.Dismiss) }
                    .size(24.dp)
                    .autoMirrorComponent().setTestResourceId("img_back")
            )

            // This gap adds to the arrow's 16dp end padding, so the title starts 20dp after the
            // icon.
            Spacer(modifier = Modifier.width(4.dp))

            // The title is read from vm.titleText on each recomposition, so it shows whatever the
            // view model holds at that time.
            Text(
                text = vm.titleText,
                modifier = Modifier
                    .setTestResourceId("txt_toolbar_title")
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * Passes its arguments unchanged to TitleHeader.
 */
@Composable
fun FenraRioV2HeaderView(
    vm: SuccessVM,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
    scrollState: ScrollState
) {
    TitleHeader(vm, uiEventsHandler, scrollState)
}

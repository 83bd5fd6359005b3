/*
 * Renders the earnings screen by picking a loading, error or success layout from the state it is
 * given, and turns taps into EvveTroEvent values sent through the shared UiEventsHandler. In the
 * success layout, one ScrollState is created and shared by two parts. The scrolling content column
 * moves it, and the header, which sits outside that column, reads it to switch its colours. The
 * header therefore stays fixed while its look follows the scroll position.
 */
package garvolor.evvetro

import My.ApiFailed
import My.EarningsHomeState
import My.Loading
import My.SuccessVM
import My.EvveTroHeaderVM
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.ui.states.APIFailedScreen
import app.ui.states.LoadingScreen
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor

@Composable
fun EvveTroHeader(
    vm: EvveTroHeaderVM,
    uiEventHandler: UiEventsHandler<EvveTroEvent>,
    scrollState: ScrollState
) {
    // ScrollState.value is the scroll offset in pixels, and the threshold is exclusive: at 0 or 30
    // the header is blue, and from 31 on it turns white.
    val headerBackgroundColor = if (scrollState.value > 30) {
        Color.White
    } else ColorPalette.BLUE_073DB3.toColor()

    // Kept in step with the background check so the icon and title stay readable: white on the
    // blue header, black once it turns white.
    val headerMainElementColor = if (scrollState.value > 30) {
        Color.Black
    } else Color.White

    // The fixed 56.dp height sets the header bar's size, and the inner Row fills it so the
    // background colour covers the whole bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(headerBackgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // back button
            IconButton(
                onClick = {
                    uiEventHandler.emit(EvveTroEvent.BackClick)
                }
            ) {
                // The start padding sits inside the IconButton's touch area, so it moves the arrow
                // inward without shrinking the tappable region.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    modifier = Modifier.setTestResourceId("icon_back")
                        .autoMirrorComponent()
                        .padding(start = 16.dp),
                    tint = headerMainElementColor
                )
            }
            // Adds space between the back button and the title.
            Spacer(modifier = Modifier.width(16.dp))

            // screen title
            Text(
                text = vm.title,
                modifier = Modifier.setTestResourceId("txt_header_title"),
                color = headerMainElementColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun EvveTroScreen(
    vm: EarningsHomeState,
    uiEventHandler: UiEventsHandler<EvveTroEvent>,
    modifier: Modifier
) {

    // Each state maps to one layout. The loading and error screens get the back handler from here,
    // and only the error screen also sends RetryClick.
    when (vm) {
        is Loading -> {
            LoadingScreen(
                modifier,
                vm.title,
                onBackPressed = { uiEventHandler.emit(EvveTroEvent.BackClick) }
            )
        }

        is ApiFailed -> {
            APIFailedScreen(
                modifier,
                vm.title,
                vm.errorText, vm.retryBtnText,
                onBackPressed = { uiEventHandler.emit(EvveTroEvent.BackClick) },
                onRetryPressed = { uiEventHandler.emit(EvveTroEvent.RetryClick) }
            )
        }

        is SuccessVM -> {
            EvveTroSuccessScreen(modifier, vm, uiEventHandler)
        }
    }
}

@Composable
fun EvveTroSuccessScreen(
    modifier: Modifier,
    vm: SuccessVM,
    uiEventHandler: UiEventsHandler<EvveTroEvent>
) {
    // Remembering the state keeps the scroll position, and with it the header colour, across
    // recompositions.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.WHITE_F3F4F6.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placed before the scrolling column, not inside it, so the header stays pinned while the
        // content below it scrolls.
        EvveTroHeader(vm.todayEarningHeaderVM, uiEventHandler, scrollState)
        // The bottom padding comes before verticalScroll, so it shortens the scroll viewport
        // itself rather than adding space at the end of the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 60.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same header model that gives the title is passed to the stats section, followed
            // by the monthly report, which gets the body model.
            EvveTroStatScreen(vm.todayEarningHeaderVM, uiEventHandler)
            MonthlyReportScreen(vm.todayEarningBodyVM,uiEventHandler)
        }
    }

}

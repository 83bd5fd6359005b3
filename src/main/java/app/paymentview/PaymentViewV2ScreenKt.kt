/*
 * Draws a payment screen in Compose: a top bar with a title and back button, then a column holding
 * a scrolling list of cards with a timer label pinned below it. Every value shown is read from the
 * passed view model while composing. The only output is the back-click event, which is emitted
 * through the events handler. The list always starts with the breakdown card, then adds one entry
 * per context card.
 */
package app.paymentview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import payment.view.EasyRefundCard
import payment.view.PaymentPlatformViewVM as PaymentPlatformVM
import payment.view.TimerVM
import ui.commoncomposeviews.StyledText

/**
 * Public entry point. The caller's modifier styles only the inner column; the scaffold and toolbar
 * use their own defaults.
 */
@Composable
fun PaymentViewV2Screen(
    vm: PaymentPlatformVM,
    uiEventsHandler: UiEventsHandler<ViewEvent>,
    modifier: Modifier
) {
    // The toolbar title comes from the payment view model's toolbarV2 string. The same events
    // handler is passed down to the toolbar and to the breakdown card.
    Scaffold(topBar = {
        PaymentViewToolbar(
            vm.paymentViewVM.toolbarV2,
            uiEventsHandler,
        )
    }) {
        // The scaffold padding (`it`) is applied before the background, so the white content area
        // starts below the top bar instead of under it.
        Column(
            modifier
                .padding(it)
                .background(colorResource(ColorResources.white_FCFCFC)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the list take whatever height the timer and spacer leave. For
            // example, in a 600dp column a 20dp timer plus the 16dp spacer leave 564dp for
            // scrolling, so the timer never scrolls away.
            LazyColumn(
                modifier = Modifier.Companion.weight(1f),
                contentPadding = PaddingValues(horizontal = 15.dp, vertical = 7.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The breakdown card is always the first item and gets the same 16dp spacing as
                // the context cards.
                item {
                    PaymentBreakUpCard(
                        vm.paymentViewVM,
                        uiEventsHandler,
                    )
                }

                // Items are built from the list size and read back by index, so the count and the
                // lookup must come from the same list during one composition.
                items(vm.paymentViewVM.paymentContextCards.size) { index ->
                    val card = vm.paymentViewVM.paymentContextCards[index]
                    // Only the easy-refund view model type draws anything here. A card of any
                    // other type yields an item with no content.
                    when (card) {
                        is EasyRefundCard.EasyRefundCardVM -> EasyRefundsCard(
                            card
                        )
                    }
                }
            }
            // Sits outside the lazy list, so it stays centered under the list regardless of scroll
            // position.
            TimerText(
                vm.timerVM,
                modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally)
            )
            // Leaves a 16dp gap between the timer and the bottom edge.
            Spacer(modifier = Modifier.Companion.height(16.dp))
        }
    }
}

/**
 * Draws a refund notice: a rounded gradient box with an icon, a bold title and a regular info
 * line.
 */
@Composable
private fun EasyRefundsCard(card: EasyRefundCard.EasyRefundCardVM) {
    Box(
        modifier = Modifier.Companion
            .fillMaxWidth(),
        contentAlignment = Alignment.Companion.TopStart,
    ) {
        // Drawn first, so the box that follows paints over it. The box starts 13dp lower, which
        // leaves the triangle's top visible as a pointer 42dp from the left.
        Image(
            painterResource(
                DrawableResources.ic_blue_triangle,
            ),
            contentDescription = null,
            modifier = Modifier.padding(start = 42.dp)
        )
        // Modifier order matters here. The top padding before background() shifts the box down;
        // the padding after background() insets the content inside the gradient.
        Row(
            modifier = Modifier.Companion
                .padding(top = 13.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.Companion.verticalGradient(
                        colors = listOf(
                            colorResource(ColorResources.blue_E0EEFF),
                            colorResource(ColorResources.blue_E0EEFF).copy(alpha = 0.2f),
                        )
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(start = 17.dp, top = 12.dp, bottom = 12.dp, end = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.Top,
        ) {
            Image(
                painterResource(
                    DrawableResources.ic_refund_cash,
                ),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.Companion.width(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start,
            ) {
                // Line height equals font size (14sp), which keeps the title tight; the info text
                // uses 18sp for more open wrapped lines.
                Text(
                    text = card.title,
                    color = colorResource(ColorResources.black_1B2531),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(FontResources.ppmori_bold)
                    ),
                    lineHeight = 14.sp,
                )
                Spacer(
                    modifier = Modifier.Companion
                        .height(4.dp)
                )
                Text(
                    text = card.info,
                    color = colorResource(ColorResources.gray_6C737F),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(FontResources.ppmori_regular)
                    ),
                    lineHeight = 18.sp,
                )
            }
        }
    }

}

/**
 * Expression-bodied composable that returns the toolbar row directly.
 */
@Composable
private fun PaymentViewToolbar(
    title: String,
    uiEventsHandler: UiEventsHandler<ViewEvent>,
) = Row(
    modifier = Modifier.Companion
        .fillMaxWidth()
        .background(colorResource(ColorResources.white_FCFCFC)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Companion.CenterVertically,
) {
    // Clicking only emits OnBackClick; whatever happens next is up to the handler's receiver.
    IconButton(
        onClick = {
            uiEventsHandler.emit(ViewEvent.OnBackClick)
        },
        modifier = Modifier.Companion.padding(8.dp),
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_arrow_back),
            contentDescription = null,
            tint = colorResource(ColorResources.black_1B2531)
        )
    }
    Text(
        text = title,
        color = colorResource(ColorResources.black_1B2531),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(
            Font(FontResources.ppmori_bold)
        ),
        lineHeight = 16.sp,
    )
}

/**
 * Reads timerTextV2 during composition, so the label updates whenever the caller recomposes with
 * new timer state.
 */
@Composable
private fun TimerText(timerVM: TimerVM, modifier: Modifier = Modifier.Companion) {
    StyledText(
        modifier = modifier,
        text = timerVM.timerTextV2,
        fontSize = 12f,
        fontRes = FontResources.ppmori_regular,
    )
}

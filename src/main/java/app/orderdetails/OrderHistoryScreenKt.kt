/*
 * Draws one order-history card from a ZalsaRelState: a title, the uppercased intent inside a thin
 * border, a pick-order label, then a lazily built list with one OrderHistoryItem per order. Data
 * only flows in from the state object on each recomposition. The only thing sent back out is a
 * UiEvent.OpenWebView, emitted through the handler when a row is tapped. Nothing is remembered
 * here, so the caller owns all state and decides what a tap leads to.
 */
package app.orderdetails

import acceptorder.compose.porterTypographyM3
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.orderhistory.ZalsaRelState
import allera.toColor

/**
 * Stateless: rendering depends only on the arguments, so changing what is shown means changing the
 * ZalsaRelState passed in.
 */
@Composable
fun ZalsaRel(
    orderHistoryVM: ZalsaRelState,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {
    // The transparent background lets the parent show through around the card, and TopStart pins
    // the content to the top-left.
    Box(
        modifier = modifier.background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier applies only to the outer Box; the nested nodes below start
        // from a fresh Modifier.
        Column(
            modifier = Modifier.padding(2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A Row with a bare Modifier only wraps its content; the card gets its full width from
            // its own fillMaxWidth.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Padding comes after fillMaxWidth and before the card's own shape and background,
                // so it acts as an outer margin: the visible card is 16dp narrower than the
                // available width.
                Card(
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    shape = RoundedCornerShape(24.dp),
                    elevation = 1.dp
                ) {
                    // CenterHorizontally centres every child of this column, including the
                    // bordered intent box and the list, across the card.
                    Column(
                        modifier = Modifier.padding(
                            top = 32.dp,
                            start = 8.dp,
                            end = 8.dp,
                            bottom = 8.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // An explicit fontSize takes precedence over the size in bodySmall, while
                        // the style's other attributes still apply.
                        Text(
                            text = orderHistoryVM.title,
                            color = ColorPalette.GREY_62728D.toColor(),
                            fontSize = 16.sp,
                            style = porterTypographyM3.bodySmall,
                        )

                        // Modifier order sets the layout: 8dp above the border, then the
                        // border, then 8dp inside it so the text never touches the outline.
                        Box(
                            Modifier.padding(top = 8.dp)
                                .border(
                                    width = 1.dp,
                                    color = ColorPalette.GREY_E1E8EF.toColor(),
                                    shape = RoundedCornerShape(1.dp)
                                )
                                .padding(8.dp),
                            contentAlignment = Alignment.TopStart) {
                            // Only the displayed text is uppercased, for example "pickup" shows as
                            // "PICKUP", and the value in the state is left unchanged.
                            Text(
                                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                                text = orderHistoryVM.intent.uppercase(),
                                color = ColorPalette.BLACK_283548.toColor(),
                                textAlign = TextAlign.Center,
                                style = porterTypographyM3.bodyMedium
                            )
                        }

                        // The 32dp top padding separates this label from the bordered intent box
                        // above it.
                        Text(
                            modifier = Modifier.padding(top = 32.dp),
                            text = orderHistoryVM.pickOrderLabel,
                            color = ColorPalette.BLACK_283548.toColor(),
                            fontSize = 18.sp,
                            style = porterTypographyM3.bodyLarge,
                        )

                        // Rows are composed lazily, so only the orders that are on screen are
                        // built.
                        LazyColumn(modifier = Modifier.padding(top = 16.dp)) {
                            // Rows are keyed by position, and an empty list shows no rows under
                            // the label. Each click lambda captures its own order, so a tap emits
                            // OpenWebView with exactly the order that was tapped.
                            items(orderHistoryVM.orderHistory) { order ->
                                OrderHistoryItem(
                                    orderHistoryVM,
                                    order,
                                    onClick = { uiEventsHandler.emit(UiEvent.OpenWebView(order)) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Renders a payment-collection fare breakup card in Jetpack Compose and turns taps into
 * PaymentCollectionEvent values sent through the supplied UiEventsHandler. FareBreakupListView
 * shows a rounded, padded LazyColumn with one FareBreakupItemView per FareDetailsVM, built by
 * addBreakupItems. Only when viewMoreText is non-null does it add a divider and a centred
 * view-more row below the list. Item taps emit FareBreakupItemClick, and view-more taps go through
 * emitViewMoreClick and emit OtherCollectEvent. Nothing is remembered here: the list and text
 * arrive as parameters and are redrawn on each recomposition.
 */
package app.payment.collect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import fare.FareBreakupItemView
import orderflow.farevm.FareDetailsVM

@Composable
fun FareBreakupListView(
    viewMoreText: String?,
    fareBreakupDetailsList: List<FareDetailsVM>,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Clip comes before background so the white fill takes the 10dp rounded corners, and
        // padding comes after both so it insets the rows inside the coloured area.
        LazyColumn(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(ColorResources.white_FCFCFC))
                .padding(horizontal = 10.dp, vertical = 2.dp)
        ) {
            addBreakupItems(fareBreakupDetailsList, uiEventsHandler, this)
        }
        // A null viewMoreText skips both spacers, the divider and the link, leaving only the list.
        viewMoreText?.let {
            Spacer(modifier = Modifier.height(8.dp))
            // Divider line above the "view more" row
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(ColorResources.white_ECEDEE))
            )
            Spacer(modifier = Modifier.height(8.dp))
            viewMoreView(viewMoreText) { emitViewMoreClick(uiEventsHandler) }
        }
    }
}

private fun LazyListScope.addBreakupItems(
    fareDetails: List<FareDetailsVM>, uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>,
    lazyListScope: LazyListScope
) {
    // One row per entry, in list order, and an empty list gives an empty LazyColumn. Rows go into
    // the scope passed as an argument, which the caller fills with its own receiver.
    lazyListScope.items(fareDetails) { fareDetail ->
        with(fareDetail) {
            FareBreakupItemView(
                fareType = title,
                fareAmount = amount,
                amountColor = config.color.orEmpty(),
                showInfo = config.showDetailsButton
            ) {
                // Each row's tap emits an item-click event carrying a type, so the handler can
                // tell which fare line was tapped.
                uiEventsHandler.emit(PaymentCollectionEvent.FareBreakupItemClick(this.type))
            }
        }
    }
}

private fun emitViewMoreClick(uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>) {
    uiEventsHandler.emit(PaymentCollectionEvent.OtherCollectEvent)
}

@Composable
private fun viewMoreView(text: String, onViewMore: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text and the arrow are each clickable and both call the same callback, so tapping
        // either emits OtherCollectEvent. The Row itself is not clickable, so the 6dp gap between
        // them does nothing.
        Text(
            text = text,
            modifier = Modifier.clickable { onViewMore() },
            color = colorResource(ColorResources.blue_0A57FF),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The null content description marks the arrow as decorative, so accessibility services
        // read only the text beside it.
        Icon(
            painter = painterResource(id = DrawableResources.payment_summary_right_arrow),
            contentDescription = null,
            modifier = Modifier.clickable { onViewMore() },
            tint = colorResource(ColorResources.blue_0A57FF)
        )
    }
}

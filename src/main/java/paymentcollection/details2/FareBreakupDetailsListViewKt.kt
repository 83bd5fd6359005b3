/*
 * Renders a payment-collection fare breakdown: a rounded lazy list of fare rows, closed by a
 * divider and a collect row, with an optional separate earnings card below it.
 * FareBreakupDetailsListView builds the list through the LazyListScope extension
 * addFareBreakupItems. That extension hides the row whose type matches the earnings type and turns
 * each row click into a FareBreakupItemClick event on the given handler. The collect and earnings
 * rows use the same layout, with the label pinned left, the amount pinned right, and both centred
 * vertically by constraints.
 */
package paymentcollection.details2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.ColorResources
import app.base.FontResources
import app.base.UiEventsHandler
import fare.FareBreakupItemView
import orderflow.farevm.FareDetailsVM
import paymentcollection4.EarningsVM

/**
 * The earnings value does two things here: it is passed into the list, where its type hides the
 * matching fare row, and it is then drawn as its own card under the list.
 */
@Composable
fun FareBreakupDetailsListView(
    collectLabel: String,
    collectText: String,
    earnings: EarningsVM?,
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
        // padding comes after background so it insets the rows inside the fill.
        LazyColumn(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(id = ColorResources.white_FCFCFC))
                .padding(horizontal = 10.dp, vertical = 2.dp),
            content = {
                addFareBreakupItems(
                    fareBreakupDetailsList = fareBreakupDetailsList,
                    earnings = earnings,
                    uiEventsHandler = uiEventsHandler,
                    collectLabel = collectLabel,
                    collectText = collectText
                )
            }
        )
        // earnings (if any)
        if (earnings != null) {
            // With null earnings no card is drawn, and the list compares each row type with null.
            Spacer(modifier = Modifier.height(8.dp))
            FareBreakupEarningView(earnings = earnings)
        }
    }
}

private fun LazyListScope.addFareBreakupItems(
    fareBreakupDetailsList: List<FareDetailsVM>,
    earnings: EarningsVM?,
    uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>,
    collectLabel: String,
    collectText: String
) {
    // Items are built by index so the last one can be found; the divider and collect row are drawn
    // inside the last item rather than as extra items. For a list of 3, index 2 draws its fare
    // row, then the divider and collect row. An empty list draws neither. If the last entry is the
    // earnings type, its fare row is hidden but the divider and collect row still appear. A null
    // config colour is passed on as an empty string.
    items(fareBreakupDetailsList.size) { index ->
        val item = fareBreakupDetailsList[index]
        // Show only fareDetailVMs excluding earnings
        if (item.type != earnings?.type) FareBreakupItemView(
            fareType = item.title, fareAmount = item.amount, amountColor = item.config.color ?: "",
            showInfo = item.config.showDetailsButton,
            onClick = {
                uiEventsHandler.emit(
                    PaymentCollectionEvent.FareBreakupItemClick(item.type)
                )
            }
        )

        // divider
        if (index == fareBreakupDetailsList.size - 1) {
            // items divider
            Spacer(modifier = Modifier.height(8.dp))
            // A full-width 1dp box in a light colour acts as the horizontal rule.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = colorResource(id = ColorResources.white_ECEDEE))
            )
            // collect divider
            Spacer(Modifier.height(8.dp))
            // Label and amount strings are shown exactly as given, with no formatting here.
            FareBreakupCollectView(collectLabel, collectText)
        }
    }
}

@Composable
private fun FareBreakupCollectView(collectLabel: String, collectText: String) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(5.dp)
    ) {
        // Two references let the label and amount be placed at opposite ends of one row.
        val (label, amount) = createRefs()
        Text(
            text = collectLabel,
            modifier = Modifier.constrainAs(label) {
                // Linking both top and bottom to the parent centres the label vertically in the
                // row.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            },
            color = colorResource(id = ColorResources.black_060606),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
        Text(
            text = collectText,
            modifier = Modifier.constrainAs(amount) {
                // Anchoring to end instead of start pushes the amount to the right edge.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            color = colorResource(id = ColorResources.black_060606),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
    }
}

@Composable
private fun FareBreakupEarningView(earnings: EarningsVM) {
    // The fixed 45dp height with 10dp inner padding leaves 25dp for the text, and clip before
    // background rounds the card's fill.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(id = ColorResources.white_FCFCFC))
            .padding(10.dp)
    ) {
        val (label, amount) = createRefs()
        Text(
            text = earnings.label,
            modifier = Modifier.constrainAs(label) {
                // Same centring as the collect row, so the label sits mid-height on the left.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            },
            color = colorResource(id = ColorResources.black_060606),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
        Text(
            text = earnings.amount,
            modifier = Modifier.constrainAs(amount) {
                // The amount is right-aligned and centred vertically, matching the collect row.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            color = colorResource(id = ColorResources.black_060606),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
    }
}

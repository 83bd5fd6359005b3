/*
 * Renders an extra fare breakup screen for payment collection from a
 * PaymentCollectionAdditionalDetailsVM. The top-level view stacks a rounded card that lists the
 * view model's detail items above an optional go-back row. The go-back row appears only when the
 * view model supplies a label, and tapping it sends PaymentCollectionEvent.SecondaryClick through
 * the UiEventsHandler. Nothing here holds state; all content comes from the view model on each
 * recomposition.
 */
package paymentcollection.details2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import orderflow.farevm.DetailsItemVM
import paymentcollection4.PaymentCollectionVM.PaymentCollectionAdditionalDetailsVM

@Composable
fun AdditionalFareBreakupDetailsView(vm: PaymentCollectionAdditionalDetailsVM, uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer modifier gives a white_ECEDEE backdrop with 20dp padding, so the white_FCFCFC
        // card inside shows an inset border of that colour.
        AdditionalFareBreakupListView(
            list = vm.detailsItems,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(ColorResources.white_ECEDEE))
                .padding(20.dp)
        )
        // A null goBackLabel drops the whole row, and this view then has no way to emit
        // SecondaryClick.
        vm.goBackLabel?.let {
            GoBackView(text = it, onClick = {
                uiEventsHandler.emit(PaymentCollectionEvent.SecondaryClick)
            })
        }
    }
}

@Composable
private fun AdditionalFareBreakupListView(
    list: List<DetailsItemVM>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters: clip comes before background so the fill is rounded, and padding
        // comes after background so the 10dp and 2dp gaps sit inside the white card.
        LazyColumn(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(ColorResources.white_FCFCFC))
                .padding(horizontal = 10.dp, vertical = 2.dp)
        ) {
            // Each row takes only message and amount from its item; the other three arguments are
            // the same constants for every row.
            items(list) { item ->
                FareBreakupItemView(
                    item.message,
                    item.amount,
                    "",
                    false,
                    {}
                )
            }
        }
    }
}

/**
 * Only the icon and the text are clickable. The 4dp spacer and the empty parts of the 50dp row do
 * not call onClick.
 */
@Composable
private fun GoBackView(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(color = colorResource(ColorResources.white_FCFCFC)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription means accessibility services do not announce the arrow; the
        // label text next to it carries the meaning.
        Icon(
            painter = painterResource(DrawableResources.payment_summary_left_arrow),
            contentDescription = null,
            modifier = Modifier.clickable { onClick.invoke() },
            tint = colorResource(ColorResources.blue_0A57FF)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            modifier = Modifier.clickable { onClick.invoke() },
            color = colorResource(ColorResources.blue_0A57FF),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular))
        )
    }
}

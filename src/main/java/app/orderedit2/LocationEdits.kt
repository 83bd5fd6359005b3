/*
 * Shows a card with rounded top corners that stacks, from top to bottom, an animation, a title
 * over an address, a fare label with a cash icon over a fare amount, and a footer button.
 * RenderLocationEdits is the public entry point: it reads each shown value from the
 * LocationEditsVM and hands only the needed strings to two private composables,
 * PickupDropEditHeaders and UpdateFareTexts. The view model is only read here. The one event sent
 * out is OrderEditUiEvent.LocationEdit, emitted through the UiEventsHandler when the footer button
 * is tapped.
 */
package app.orderedit2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import elviria.ElviRiaViewModel
import ui.commoncomposeviews.LottieComposeView

/**
 * Recomposes whenever the caller passes a different vm, because every shown value comes straight
 * from its properties.
 */
@Composable
fun RenderLocationEdits(vm: ElviRiaViewModel.LocationEditsVM, uiEventsHandler: UiEventsHandler<OrderEditUiEvent>) {
    // The clip comes before the background so the fill follows the shape. Only the top corners are
    // rounded (12dp), which leaves the bottom edge square.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(color = colorResource(ColorResources.white_FCFCFC)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed 100dp height combined with FillBounds stretches the animation to the full
        // width and that height, without keeping its aspect ratio.
        LottieComposeView(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            source = vm.lottieAnimationUrl,
            contentScale = ContentScale.FillBounds,
        )
        // The same 24dp gap separates each pair of sections, so the spacing stays even down the
        // card.
        Spacer(modifier = Modifier.height(24.dp))
        PickupDropEditHeaders(
            title = vm.title,
            address = vm.address,
        )
        Spacer(modifier = Modifier.height(24.dp))
        UpdateFareTexts(
            updatedFareLabel = vm.updatedFareLabel,
            updatedFare = vm.updatedFare,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // showIcon is fixed to true, so this card always asks the footer to show its icon.
        ElviRiaFooterComposeView(
            btnTxt = vm.btnLabel,
            showIcon = true,
            modifier = Modifier,
        ) {
            // Tapping only emits the event. What happens next is left to whoever collects from
            // uiEventsHandler.
            uiEventsHandler.emit(OrderEditUiEvent.LocationEdit)
        }
    }
}

@Composable
private fun PickupDropEditHeaders(
    title: String,
    address: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Center alignment works inside the text's own wrapped width. A one-line title therefore
        // sits at the start edge, and only the lines of a wrapped title are centred against each
        // other.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colorResource(ColorResources.black_2D2F34),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = address,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colorResource(ColorResources.grey_707582),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
        )
    }
}

@Composable
private fun UpdateFareTexts(
    updatedFareLabel: String,
    updatedFare: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is put on the Row, not on each child, so the label and icon share one 24dp inset
        // that matches the texts below.
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = updatedFareLabel,
                color = colorResource(ColorResources.grey_707582),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The icon is decorative: a null contentDescription hides it from accessibility
            // services. Color.Unspecified keeps the drawable's own colours instead of applying a
            // tint.
            Icon(
                painter = painterResource(DrawableResources.order_edits_cash),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        // The fare amount is larger (20sp) and bold, so it stands out more than its 14sp grey
        // label.
        Text(
            text = updatedFare,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colorResource(ColorResources.black_2D2F34),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
            textAlign = TextAlign.Center,
        )
    }
}

/*
 * Builds the cash-collection card in Compose: a top section with the amount to collect and a fare
 * breakdown list, a dotted separator, and a bottom section with a wait animation and label.
 * CollectCashView is the only public entry point. It reads the label, amount, fare list and wait
 * fields from a CollectCashVM and passes them to private composables, and only the fare list
 * receives the events handler. The top section is rounded at the top and the bottom section at the
 * bottom, so with the separator between them they read as one card. Nothing is remembered here, so
 * every recomposition rebuilds the card from the VM.
 */
package app.payment.collect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.FontResources
import app.base.UiEventsHandler
import fare.ArcOutline
import fare.DottedShape
import fare.ShapeCorners
import paymentcollection2.PaymentCollectionState
import ui.commoncomposeviews.LottieComposeView

/**
 * Stacks the top section, the separator and the bottom section in that fixed order, and the 20dp
 * horizontal padding insets all three together.
 */
@Composable
fun CollectCashView(vm: PaymentCollectionState.CollectCashVM, uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to the outer column only; the fare list starts from a
        // fresh modifier, so whatever the caller sets (size, padding) takes effect once.
        CollectCashTopView(vm, uiEventsHandler, Modifier)
        // Both neighbouring sections have square corners on the edge that faces this separator, so
        // the three pieces join without gaps in their rounding.
        DottedViewSeparatorView()
        CollectCashBottomView(vm.waitLottieAnimation, vm.waitLabel)
    }
}

/**
 * Centres a label over the amount on a full-width coloured band, and the 20dp spacers above and
 * below give the band height beyond the two texts.
 */
@Composable
private fun AmountToCollectView(label: String, text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = colorResource(id = ColorResources.green_0A57FF)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = label,
            color = colorResource(id = ColorResources.grey_6D6D6D),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(
                Font(FontResources.titillium_web_regular)
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The column already centres this text horizontally, so TextAlign.Center only changes the
        // layout when a long amount wraps onto more than one line.
        Text(
            text = text,
            color = colorResource(id = ColorResources.green_4D8720),
            fontSize = 28.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(
                Font(FontResources.titillium_web_regular)
            ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Shows the wait animation behind the wait label in a fixed 120dp-high area, using a Box so the
 * two children overlap instead of stacking.
 */
@Composable
private fun CollectCashBottomView(waitLottieAnimation: String?, waitLabel: String) {
    // The two clips intersect, so the ArcOutline shape and the rounded bottom corners both cut the
    // background that is painted after them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(
                ArcOutline(
                    cornerRadius = 30f,
                    arcType = ShapeCorners.Failure
                )
            )
            .clip(
                shape = RoundedCornerShape(
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
            .background(
                color = colorResource(id = ColorResources.white_FCFCFC)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize fills the Box without adding to its measured size, and FillBounds
            // stretches the animation to that whole area, so its aspect ratio may change.
            LottieComposeView(
                modifier = Modifier.matchParentSize(),
                source = waitLottieAnimation,
                contentScale = ContentScale.FillBounds
            )
            // The Box draws this text after the animation, so the label sits on top of it, and the
            // 100dp end padding keeps the label out of the right-hand part of the area.
            Text(
                text = waitLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 100.dp
                    ),
                color = colorResource(id = ColorResources.black_060606),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(FontResources.titillium_web_regular)
                )
            )
        }
    }
}

/**
 * The column itself starts from a fresh Modifier, so the modifier parameter only reaches the fare
 * list, where it is extended with full width, wrapped height and 15dp padding.
 */
@Composable
private fun CollectCashTopView(
    vm: PaymentCollectionState.CollectCashVM,
    uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>,
    modifier: Modifier
) {
    // Clips with the Success arc type and 12dp rounded top corners, which mirrors the Failure arc
    // and rounded bottom corners of the bottom section.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                ArcOutline(
                    cornerRadius = 30f,
                    arcType = ShapeCorners.Success
                )
            )
            .clip(
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp
                )
            )
            .background(
                color = colorResource(id = ColorResources.white_FCFCFC)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The amount band comes first and the fare list below it, and only the fare list receives
        // the events handler.
        AmountToCollectView(vm.collectLabel, vm.collectText)
        FareBreakupListView(
            vm.viewMoreLabel,
            vm.fareDetailsListVM,
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(15.dp),
            uiEventsHandler
        )
    }
}


/**
 * Draws a 1dp-high line. The outer column paints white inside its 10dp horizontal padding, and the
 * inner box draws the dotted shape with a 15dp step, inset by a further 12dp on each side.
 */
@Composable
private fun DottedViewSeparatorView() {
    Column(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .background(
                color = colorResource(id = ColorResources.white_FCFCFC)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 12.dp)
                .background(
                    color = colorResource(id = ColorResources.white_ECEDEE),
                    shape = DottedShape(
                        step = 15.dp
                    )
                )
        )
    }
}

/*
 * Draws a summary card for an online payment from the view model's labels, animation and fare
 * details. The top section lays out the animation, the paid label and a wallet credit row inside a
 * ConstraintLayout, placed by the shared constraint objects. The bottom section shows the fare
 * breakup list. The top has only its upper corners rounded and the bottom only its lower ones, so
 * stacked in the Column they read as one card. The event handler reaches only the breakup list.
 */
package app.payment.collect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import fare.ArcOutline
import fare.ShapeCorners
import paymentcollection2.PaymentCollectionState.PaidOnlineVM as PaidOnline
import ui.commoncomposeviews.LottieComposeView

/**
 * The caller's modifier gets full width and 20dp horizontal padding, so both sections share the
 * same inset.
 */
@Composable
fun PaidOnlineView(
    vm: PaidOnline,
    uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn first because Arrangement.Top stacks the children in call order, putting the green
        // section above the breakup list.
        PaidOnlineTopView(vm)
        // The breakup list starts from a fresh Modifier, so the caller's modifier applies only to
        // the outer Column.
        PaidOnlineBottomView(
            vm = vm,
            uiEventsHandler = uiEventsHandler,
            modifier = Modifier
        )
    }
}

@Composable
private fun PaidOnlineBottomView(
    vm: PaidOnline,
    uiEventsHandler: UiEventsHandler<PaymentCollectionEvent>,
    modifier: Modifier
) {
    // Each clip narrows the previous outline, so the background follows both. Padding comes after
    // the background, so the white fill reaches the clipped edge and the 15dp inset applies only
    // to the list content.
    FareBreakupListView(
        viewMoreText = vm.viewMoreLabel,
        fareBreakupDetailsList = vm.fareDetailsListVM,
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(ArcOutline(30f, ShapeCorners.Failure))
            .clip(
                shape = RoundedCornerShape(
                    bottomStart = 12.dp, bottomEnd = 12.dp
                ),
            )
            .background(
                colorResource(id = ColorResources.white_FCFCFC)
            )
            .padding(15.dp),
        uiEventsHandler
    )
}

@Composable
private fun PaidOnlineTopView(vm: PaidOnline) {
    // Mirrors the bottom view: the ArcOutline clip uses Success corners and the rounding is on the
    // top corners, so the green fill matches the card's upper edge.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(ArcOutline(30f, ShapeCorners.Success))
            .clip(
                shape = RoundedCornerShape(
                    topStart = 12.dp, topEnd = 12.dp
                ),
            )
            .background(colorResource(id = ColorResources.green_F1FAEA))
    ) {

        // All three references come from one createRefs call, so the label's constraints can point
        // at the animation and wallet references created here.
        val (lottieRef, paidOnlineLabelRef, walletCreditRef) = createRefs()


        // LottieConstraints is a single object, so every composition reuses the same constraint
        // lambda.
        LottieComposeView(
            modifier = Modifier.constrainAs(lottieRef, LottieConstraints),
            source = vm.paidOnlineLottieAnimation,
        )

        // The label is placed by a new PaidLabelConstraints holding the animation and wallet
        // references. It centres itself in the gap between them.
        Text(
            text = vm.paidOnlineLabel,
            color = colorResource(id = ColorResources.green_4D8720),
            fontSize = 28.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
            modifier = Modifier.constrainAs(
                paidOnlineLabelRef,
                PaidLabelConstraints(lottieRef, walletCreditRef)
            ),
            textAlign = TextAlign.Center
        )


        // WalletLabelConstraints pins this row to the bottom of the green section.
        WalletCreditView(
            vm.walletCreditLabel,
            modifier = Modifier.constrainAs(walletCreditRef, WalletLabelConstraints)
        )
    }
}

@Composable
private fun WalletCreditView(text: String, modifier: Modifier) {
    // The gradient starts and ends on the section's own background green with a darker green in
    // the middle, so the row's ends blend into the section.
    Row(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        colorResource(id = ColorResources.green_F1FAEA),
                        colorResource(id = ColorResources.green_DDF3CC),
                        colorResource(id = ColorResources.green_F1FAEA),
                    )
                ),
            )
            .padding(6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified keeps the drawable's own colours. A null contentDescription gives the
        // icon no spoken label.
        Icon(
            painter = painterResource(id = DrawableResources.payment_summary_wallet),
            contentDescription = null,
            tint = Color.Unspecified
        )

        // Keeps a fixed 6dp gap between the icon and the text. Centre arrangement centres the pair
        // within the row.
        Spacer(modifier = Modifier.width(6.dp))

        Text(
            text = text,
            color = colorResource(id = ColorResources.black_3a3a3a),
            fontSize = 12.5.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
            textAlign = TextAlign.Center
        )
    }
}

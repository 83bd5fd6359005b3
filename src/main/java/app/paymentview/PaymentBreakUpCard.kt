/*
 * Draws a payment summary card from the values of a PaymentViewVM: a secure-payment banner, a
 * service name and price row, an optional wallet section, and a full-width action button. The
 * composables here only read from the PaymentViewVM and never change it. User taps become
 * ViewEvent values sent through the UiEventsHandler. The wallet checkbox shows whatever the
 * wallet-selected flag currently holds, so it changes on screen only when that flag changes and
 * the card recomposes. The wallet section, the dashed divider and the total row appear together,
 * and only while wallet use is enabled.
 */
package app.paymentview

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import payment.view.PaymentViewVM

@Composable
fun PaymentBreakUpCard(vm: PaymentViewVM, uiEventsHandler: UiEventsHandler<ViewEvent>) {

    // The 12dp corner radius here matches the bottom corners of the SecurePayments banner, so the
    // banner looks joined to the card's top edge.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(size = 12.dp),
        backgroundColor = colorResource(id = ColorResources.white_FCFCFD),
        elevation = 4.dp
    ) {
        // Top padding is zero so the banner sits flush against the card's top edge, while the
        // other three sides keep the 16dp inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The column aligns its children to Start, but this align modifier centres the banner
            // horizontally, overriding that for this child only.
            SecurePayments(
                text = vm.secureBannerText,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(24.dp))

            ServiceDetailsTV(vm)

            // When wallet use is disabled, the service amount is the only price shown and
            // payableAmount is never displayed.
            if (vm.isWalletEnabled) {

                Spacer(modifier = Modifier.height(20.dp))

                WalletInfoTV(vm, uiEventsHandler)

                Spacer(modifier = Modifier.height(16.dp))

                DashedHorizontalLine()

                Spacer(modifier = Modifier.height(20.dp))

                // The total gets its text and amount as plain strings, so it depends on nothing
                // else in the PaymentViewVM.
                TotalPayTv(vm.totalToPayText, vm.payableAmount)
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The button is outside the wallet branch, so it is shown in every state.
            PrimaryActionButton(
                text = vm.actionBtnTextV2,
                uiEventsHandler = uiEventsHandler
            )
        }
    }
}

@Composable
private fun DashedHorizontalLine() {
    // The dash pattern is 10 pixels drawn, then 10 pixels skipped, starting at phase 0. These are
    // raw pixels, not dp, so the dashes look shorter on denser screens.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 10f),
        0f
    )

    // At 20% alpha the divider stays faint against the card background.
    val color = colorResource(id = ColorResources.gray_4D5761).copy(alpha = 0.2f)
    // The canvas fills the width, so the dashed line stretches to whatever width the card is
    // given.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
    ) {
        drawDashedLine(
            color = color,
            pathEffect = pathEffect
        )
    }
}

/**
 * As a DrawScope extension, size here means the canvas's own size, so the line's end point follows
 * the measured canvas width.
 */
private fun DrawScope.drawDashedLine(
    color: Color,
    pathEffect: PathEffect
) {
    // The line is drawn at y = 0 with a 3-pixel stroke, running from the left edge to size.width.
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = 3f,
        pathEffect = pathEffect
    )
}

@Composable
private fun PrimaryActionButton(text: String, uiEventsHandler: UiEventsHandler<ViewEvent>) {
    // The click only forwards to onPrimaryButtonClick, which keeps the event creation out of the
    // layout code.
    Button(
        onClick = {
            onPrimaryButtonClick(uiEventsHandler)
        }, modifier = Modifier.fillMaxWidth(),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = ColorResources.blue_0A57FF)),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
    ) {

        Text(
            text = text,
            color = colorResource(id = ColorResources.white_FFFFFF),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            lineHeight = 14.sp
        )
    }
}

/**
 * Each tap emits one OnActionClick, with no extra state or guard.
 */
private fun onPrimaryButtonClick(uiEventsHandler: UiEventsHandler<ViewEvent>){
    uiEventsHandler.emit(ViewEvent.OnActionClick)
}

@Composable
private fun SecurePayments(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its alignment applies to the outer bounds
    // before the background and padding are added.
    Row(
        modifier = modifier
            .background(
                color = colorResource(
                    id = ColorResources.white_F3F4F6
                ),
                shape = RoundedCornerShape(
                    bottomStart = 12.dp,
                    bottomEnd = 12.dp,
                    topStart = 0.dp,
                    topEnd = 0.dp
                )
            )
            .padding(horizontal = 16.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the shield icon as decorative, so accessibility services
        // skip it and read only the text.
        Image(
            painter = painterResource(id = DrawableResources.ic_secure_shield),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = text,
            color = colorResource(id = ColorResources.green_0D8154),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 12.sp
        )
    }
}

@Composable
private fun ServiceDetailsTV(
    vm: PaymentViewVM
) {

    // serviceDescription is read once into a local value so that the null check and its use below
    // see the same value.
    val serviceDescription = vm.serviceDescription

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // weight(1f) gives the name column only the width left after the amount row is measured,
        // so a long name wraps instead of pushing the prices off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = vm.serviceName,
                color = colorResource(id = ColorResources.black_1B2531),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                lineHeight = 14.sp
            )

            // A null description drops both the spacer and the text. An empty string still adds
            // the 4dp gap.
            serviceDescription?.let { description ->

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = description,
                    color = colorResource(id = ColorResources.gray_9DA4AE),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                    letterSpacing = 0.5.sp,
                    lineHeight = 12.sp
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The inflated amount is optional and shown with a strike-through before the actual
            // service amount.
            val inflatedAmount = vm.inflatedAmount

            inflatedAmount?.let { amount ->
                Text(
                    text = amount,
                    color = colorResource(id = ColorResources.gray_9DA4AE),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                    textDecoration = TextDecoration.LineThrough,
                    lineHeight = 12.sp
                )

                // Together with the spacer after this block, this gives an 8dp gap between the
                // struck-through price and the real price.
                Spacer(modifier = Modifier.width(4.dp))
            }

            // This spacer is always added, so without an inflated amount the service amount still
            // has a 4dp gap before it.
            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = vm.serviceAmount,
                color = colorResource(id = ColorResources.black_1B2531),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                lineHeight = 12.sp
            )
        }
    }
}

/**
 * Both texts use the same style. SpaceBetween pushes the label to the left edge and the amount to
 * the right edge.
 */
@Composable
private fun TotalPayTv(totalToPayText: String, payableAmount: String) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = totalToPayText,
            color = colorResource(id = ColorResources.black_1B2531),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            lineHeight = 16.sp
        )

        Text(
            text = payableAmount,
            color = colorResource(id = ColorResources.black_1B2531),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            lineHeight = 16.sp
        )
    }
}

/**
 * This is called only when wallet use is enabled, so the enabled checks inside it are always true
 * here.
 */
@Composable
private fun WalletInfoTV(vm: PaymentViewVM, uiEventsHandler: UiEventsHandler<ViewEvent>) {

    // Tapping anywhere in this column toggles the wallet selection
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A tap on the checkbox is handled by the checkbox's own onCheckedChange. A tap
                // anywhere else in the column goes here. Both paths emit the same event.
                onWalletInfoClick(vm, uiEventsHandler)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The 2.5dp and 5.5dp spacers around the checkbox set its visual position within the
            // row.
            Spacer(modifier = Modifier.width(2.5.dp))

            // scale(0.75f) shrinks only how the checkbox is drawn. The 15dp size sets how much
            // room it takes in the layout.
            Checkbox(
                checked = vm.isPorterWalletSelected,
                onCheckedChange = {
                    onWalletCheckedChange(uiEventsHandler, vm, it)
                },
                modifier = Modifier
                    .scale(scale = 0.75f)
                    .size(15.dp),
                enabled = vm.isWalletEnabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(
                        id = ColorResources.blue_0A57FF
                    )
                )
            )

            // This spacer separates the checkbox from the wallet label.
            Spacer(modifier = Modifier.width(5.5.dp))

            Text(
                text = vm.useWalletBalanceText,
                color = colorResource(id = ColorResources.black_1B2531),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                lineHeight = 14.sp
            )

            // The weighted spacer takes all the free width, pushing the used-amount text to the
            // row's right end.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = vm.amountUsedFromWallet,
                color = colorResource(id = ColorResources.green_0D8154),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                lineHeight = 14.sp
            )
        }

        // The usable wallet balance is shown only while the wallet is not selected. Once it is
        // selected, only the amount used from the wallet is shown.
        if (vm.isPorterWalletSelected.not()) {

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = vm.usableWalletBalance,
                color = colorResource(id = ColorResources.gray_9DA4AE),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                letterSpacing = 0.5.sp,
                lineHeight = 12.sp
            )
        }
    }
}

/**
 * The value sent is the negation of the current wallet-selected flag. For example, if the flag is
 * false, OnWalletSelectionClick(walletSelected = true) is emitted.
 */
private fun onWalletCheckedChange(uiEventsHandler: UiEventsHandler<ViewEvent>, vm: PaymentViewVM, it: Boolean) {
    uiEventsHandler.emit(
        ViewEvent.OnWalletSelectionClick(
            walletSelected = vm.isPorterWalletSelected.not()
        )
    )
}

private fun onWalletInfoClick(
    vm: PaymentViewVM,
    uiEventsHandler: UiEventsHandler<ViewEvent>
) {

    // This checks the same flag as the checkbox's enabled parameter, so tapping the column does
    // nothing while wallet use is disabled.
    if (vm.isWalletEnabled) {

        // This mirrors onWalletCheckedChange: it requests the opposite of the current selection
        // and leaves the actual change to whatever handles the event.
        uiEventsHandler.emit(
            ViewEvent.OnWalletSelectionClick(
                walletSelected = vm.isPorterWalletSelected.not()
            )
        )
    }
}

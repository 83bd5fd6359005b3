/*
 * Draws the order-accepted screen from the view model's fields: a status heading, a Lottie
 * animation, dry-run text, the pickup address and a retry button. All displayed text comes
 * straight from OrderAcceptedViewModel, and the function keeps no remembered state of its own. A
 * button click sends RetryClicked through the given UiEventsHandler, and showRetryButton drives
 * the button's visibility.
 */
package orderaccepted

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.RawResources
import app.base.UiEventsHandler
import app.theme.BLUE_0A57FF
import app.theme.GRAY_64748B
import app.theme.WHITE_FFFFFF
import acceptorder.compose.ppMoriFontFamily
import acceptorder.compose.textColorPrimary
import allera.setTestResourceId
import allera.toColor
import allera.visible
import orderaccepted2.OrderAcceptedVM as OrderAcceptedViewModel
import ui.commoncomposeviews.LottieComposeView

/**
 * Only modifier has a default; the caller must supply both the view model and the events handler.
 */
@Composable
fun OrderAcceptedScreen(
    modifier: Modifier = Modifier,
    orderAcceptedVM: OrderAcceptedViewModel,
    uiEventsHandler: UiEventsHandler<OrderAcceptedEvent>,
) {
    // Background comes before padding, so white fills the whole box while the content is inset by
    // 16dp on every side.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Uses a fresh Modifier rather than the caller's modifier, so anything the caller passed
        // applies only to the outer box.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The test id lets UI tests find the status text; the 36sp line height is 1.5 times
            // the 24sp font size.
            Text(
                text = orderAcceptedVM.orderStatus,
                modifier =
                    Modifier.setTestResourceId("txt_order_status"),
                style =
                    TextStyle(
                        color = textColorPrimary,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ppMoriFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 36.sp,
                    ),
            )

            // Size is set before padding, so the padding sits inside the 312 by 160dp box and the
            // animation gets 312 by 150dp rather than extra height.
            LottieComposeView(
                modifier =
                    Modifier
                        .width(312.dp)
                        .height(160.dp)
                        .padding(top = 10.dp),
                rawRes = RawResources.order_accepted,
            )

            // The test id comes before padding, so the tagged node includes the 10dp gap above the
            // dry-run text.
            Text(
                text = orderAcceptedVM.dryRunText,
                modifier =
                    Modifier
                        .setTestResourceId("txt_order_accepted_dry_run")
                        .padding(top = 10.dp),
                style =
                    TextStyle(
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ppMoriFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp,
                    ),
            )

            // Pickup address in smaller gray type; its 16sp line height is only 2sp above the 14sp
            // font, so wrapped lines sit close together.
            Text(
                text = orderAcceptedVM.pickupAddress,
                modifier =
                    Modifier
                        .setTestResourceId("txt_order_accepted_pickup_address")
                        .padding(top = 12.dp),
                style =
                    TextStyle(
                        color = GRAY_64748B.toColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = ppMoriFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp,
                    ),
            )

            // Together with the button's own 8dp top padding, this puts the button's clipped area
            // 24dp below the address.
            Spacer(modifier = Modifier.height(16.dp))

            // Modifier order matters here: fillMaxWidth takes the full column width, the 8dp top
            // padding lies outside the clip, and the 32dp rounded clip covers only the area below
            // it. visible() is applied last and is driven by showRetryButton.
            Button(
                onClick = {
                    emitRetryClicked(
                        uiEventsHandler = uiEventsHandler,
                    )
                },
                modifier =
                    Modifier
                        .setTestResourceId("btn_retry")
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(32.dp))
                        .visible(orderAcceptedVM.showRetryButton),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = BLUE_0A57FF.toColor(),
                    ),
            ) {
                // Button content is laid out as a row, so this label sits left of the retry icon,
                // with 8dp of padding around it.
                Text(
                    text = orderAcceptedVM.retryButtonText,
                    modifier = Modifier.padding(8.dp),
                    style =
                        TextStyle(
                            color = WHITE_FFFFFF.toColor(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = ppMoriFontFamily,
                            textAlign = TextAlign.Center,
                        ),
                )

                // A null content description marks the icon as decorative for accessibility,
                // because the label beside it already carries the text.
                Icon(
                    painter = painterResource(DrawableResources.ic_retry),
                    contentDescription = null,
                    tint = WHITE_FFFFFF.toColor(),
                )
            }
        }
    }
}

/**
 * RetryClicked is an object, so every click sends the same instance. It is the type that
 * OrderAcceptedComposeBridge.onRetryClick filters for.
 */
private fun emitRetryClicked(uiEventsHandler: UiEventsHandler<OrderAcceptedEvent>) {
    uiEventsHandler.emit(
        OrderAcceptedEvent.RetryClicked,
    )
}

/*
 * Draws a bottom-sheet alert over a full-screen tinted backdrop, with a fixed error image, a title
 * and one button. Texts and colors come from the AlertVM passed in, and the colors arrive as
 * strings that are converted while drawing. Input leaves only as events through the
 * UiEventsHandler. Tapping the backdrop and pressing the button both emit
 * GalbeLioEvent.DismissDeAllocationEvent through the two private helpers. The composable keeps no
 * state, so hiding the alert is up to whatever handles that event.
 */
package galbelio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.base.R
import app.base.UiEventsHandler
import app.order.viewmodel.AlertState
import allera.toColor

/**
 * The caller's modifier is applied only to the outer backdrop. The backdrop color goes through
 * android.graphics.Color.parseColor, which throws IllegalArgumentException on a string it cannot
 * parse, while every other color here goes through toColor.
 */
@Composable
fun OrderDeAllocationAlert(
    alertVm: AlertState.AlertVM,
    uiEventHandler: UiEventsHandler<GalbeLioEvent>,
    modifier: Modifier,
) {
    // Tapping the backdrop around the sheet dismisses the alert.
    Box(
        modifier = modifier.fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(alertVm.alertColorVM.bgColor)))
            .clickable {
                emitDismissEvent(uiEventHandler)
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The sheet has a fixed 324dp height and rounds only its top corners, because BottomCenter
        // places it flush against the bottom edge. The fixed parts inside are 156 for the image,
        // 52 for the button, 20+16 of column padding and 4+36 of title padding, which total 284dp
        // and leave about 40dp for the title line.
        Surface(
            modifier = Modifier.fillMaxWidth()
                .height(324.dp),
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            color = toColor(alertVm.alertColorVM.alertBgColor),
            shadowElevation = 4.dp
        ) {
            Column(
                modifier = Modifier.wrapContentHeight().fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Horizontal padding inside the 312dp width leaves a 296x156dp drawing area, and
                // FillBounds stretches the image to it without keeping its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.popup_img_something_went_wrong),
                    contentDescription = "something went wrong",
                    modifier = Modifier.width(312.dp)
                        .height(156.dp)
                        .padding(horizontal = 8.dp),
                    contentScale = ContentScale.FillBounds
                )
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = 4.dp,
                            end = 8.dp,
                            bottom = 36.dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The explicit fontWeight is applied on top of the style. copy swaps in
                    // titleTextColor and keeps the rest of heading24Bold.
                    Text(
                        text = alertVm.alertTextVM.titleText,
                        fontWeight = FontWeight.Bold,
                        style = localAppTopography.current.heading24Bold.copy(
                            color = toColor(
                                alertVm.alertColorVM.titleTextColor
                            )
                        )
                    )
                }
                // The shadow comes after the padding, so it is cast by the inner 52dp-tall area
                // with 16dp corners that the button fills.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(52.dp)
                        .padding(horizontal = 8.dp)
                        .shadow(
                            elevation = 12.dp,
                            shape = RoundedCornerShape(16.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button fills the whole shadowed box, so its size follows that box and
                    // not its label.
                    Button(
                        onClick = {
                            emitOkClickEvent(uiEventHandler)
                        },
                        modifier = Modifier.fillMaxSize(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = toColor(alertVm.alertColorVM.okBtnBGtColor),
                        )
                    ) {
                        Text(
                            text = alertVm.alertTextVM.okButtonText,
                            style = localAppTopography.current.heading16Bold.copy(
                                color = toColor(alertVm.alertColorVM.okBtnTextColor)
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Called from the backdrop's click handler.
 */
private fun emitDismissEvent(uiEventHandler: UiEventsHandler<GalbeLioEvent>) {
    uiEventHandler.emit(GalbeLioEvent.DismissDeAllocationEvent)
}

/**
 * The OK button emits DismissDeAllocationEvent, the same event as the backdrop tap, so a handler
 * cannot tell the two actions apart.
 */
private fun emitOkClickEvent(uiEventHandler: UiEventsHandler<GalbeLioEvent>) {
    uiEventHandler.emit(GalbeLioEvent.DismissDeAllocationEvent)
}

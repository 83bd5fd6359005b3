/*
 * Draws a full-screen de-allocation pop-up and turns its taps into GalbeLioEvent emissions.
 * OrderDeAllocationPopUp reads colours and texts from the AlertState.PopUpVM. It paints a tinted
 * backdrop and a fixed-size card, then passes the texts, the colour model and two lambdas to
 * PopupContent. PopupContent only lays out a title, a filled positive button and a clickable
 * negative text, and it calls back into those lambdas. Every event goes through the single
 * UiEventsHandler, so the handler decides what each tap does.
 */
package galbelio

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.order.viewmodel.AlertState
import app.order.viewmodel.PopUpColorVM
import allera.toColor

/**
 * Tapping the backdrop emits DismissDeAllocationEvent, and the positive and negative actions emit
 * PositiveBtnClickEvent and NegativeBtnClickEvent, so three distinct events can reach the handler.
 */
@Composable
fun OrderDeAllocationPopUp( //pop up for order de-allocation view
    popUpVM: AlertState.PopUpVM,
    uiEventsHandler: UiEventsHandler<GalbeLioEvent>,
    modifier: Modifier
) {
    // The backdrop colour goes through android.graphics.Color.parseColor, which throws
    // IllegalArgumentException for a string it cannot parse, so bgColor must be a colour string
    // such as a hex code; the caller's modifier comes first, and fillMaxSize and background are
    // added to it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(popUpVM.popUpColorVm.bgColor)))
            .clickable { uiEventsHandler.emit(GalbeLioEvent.DismissDeAllocationEvent) },
        contentAlignment = Alignment.Center
    ) {
        // The card has a fixed 328 by 192 dp size with 16 dp rounded corners, so the title and
        // both labels must fit that box; its fill comes from popUpBgColor.
        Surface(
            modifier = Modifier
                .width(328.dp)
                .height(192.dp)
                .padding(),
            shape = RoundedCornerShape(16.dp),
            color = toColor(popUpVM.popUpColorVm.popUpBgColor),
            shadowElevation = 4.dp
        ) {
            // Each lambda captures the handler and emits one fixed event, so PopupContent never
            // sees GalbeLioEvent; the negative label is read from the text model's negativeText
            // field.
            PopupContent( //call to popup content
                title = popUpVM.popUpTextVm.title,
                positiveButtonText = popUpVM.popUpTextVm.positiveButtonText,
                negativeButtonText = popUpVM.popUpTextVm.negativeText,
                colorVm = popUpVM.popUpColorVm,
                onPositiveBtnClick = { uiEventsHandler.emit(GalbeLioEvent.PositiveBtnClickEvent) },
                onNegativeBtnClick = { uiEventsHandler.emit(GalbeLioEvent.NegativeBtnClickEvent) }
            )
        }
    }
}

/**
 * Everything shown comes from the parameters, and taps are only forwarded to the two callbacks, so
 * the same layout works with any texts, colours and actions.
 */
@Composable
fun PopupContent( //pop up content
    title: String, //pop up title
    positiveButtonText: String, //positive button text
    negativeButtonText: String, //negative button text
    colorVm: PopUpColorVM, //color view model
    onPositiveBtnClick: () -> Unit, //callback for positive button click
    onNegativeBtnClick: () -> Unit //callback for negative button click
) {
    // Children are stacked and centred in the card with 6 dp side padding; the negative action is
    // a clickable Text rather than a Button, and because clickable follows its padding, only the
    // text's own bounds react to taps, not the 16 dp around it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 6.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Styles come from localAppTopography, and copy keeps the size and weight while overriding
        // only the colour.
        Text(
            text = title,
            modifier = Modifier.padding(
                16.dp
            ),
            style = localAppTopography.current.heading20Bold.copy(
                color = toColor(colorVm.titleTextColor)
            )
        )
        //positive button
        Button(
            onClick = onPositiveBtnClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(66.dp)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 6.dp
                ),
            colors = ButtonDefaults.buttonColors(
                containerColor = toColor(colorVm.positiveButtonBGColor),
                contentColor = toColor(colorVm.positiveButtonTextColor),
            )
        ) {
            // The button is 66 dp tall, and after 16 dp top and 6 dp bottom padding its body is 44
            // dp high; this label uses positiveButtonTextColor, the same value given as the
            // button's contentColor.
            Text(
                text = positiveButtonText,
                style = localAppTopography.current.heading16Bold.copy(
                    color = toColor(colorVm.positiveButtonTextColor)
                )
            )
        }
        //negative button
        Text(
            text = negativeButtonText,
            modifier = Modifier
                .padding(
                    all = 16.dp
                ).clickable { onNegativeBtnClick() },
            style = localAppTopography.current.heading16Bold.copy(color = toColor(colorVm.negativeTextColor)),
        )
    }
}

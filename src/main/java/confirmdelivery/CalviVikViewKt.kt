/*
 * Draws a confirm-or-cancel card whose title, body text and two button labels come from a
 * CalviVikViewModel, and turns the two button taps into DeliveryEvent values. The view only reads
 * the view model's strings while composing and never writes back to it. Its one output is the
 * UiEventsHandler passed in. A tap on the outlined button goes through onCancelClick to emit
 * CancelEvent, and a tap on the filled button goes through onConfirmClick to emit ConfirmEvent.
 * How those events are handled is left to whoever supplies the handler.
 */
package confirmdelivery

import deliverynote.CalviVikViewModel
import app.base.UiEventsHandler
import app.rallalio.AppColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.setTestResourceId

@Composable
fun CalviVikView(
    vm: CalviVikViewModel,
    uiEventsHandler: UiEventsHandler<DeliveryEvent>,
    modifier: Modifier = Modifier) {
    // The modifier order matters here. The caller's modifier comes first, then the 12dp padding,
    // so that margin stays outside the white card. Clip is applied before background, so the white
    // fill gets the 20dp rounded corners.
    Box(
        modifier = modifier
            .padding(12.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(20.dp))
            .background(AppColors.colorWhitePrimary),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each text and button is tagged through setTestResourceId with a fixed string such as
            // txt_title, so renaming these strings changes how the elements are found.
            Text(
                text = vm.title,
                modifier = Modifier.fillMaxWidth().setTestResourceId("txt_title"),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.dm_sans)),
                textAlign = TextAlign.Left,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = vm.content,
                modifier = Modifier.fillMaxWidth().setTestResourceId("txt_content"),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.dm_sans)),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Both buttons take weight(1f), so they split the row width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The end padding of 8dp is applied after weight, inside the cancel button's half.
                // Its outline is therefore 8dp narrower than the confirm button, and that padding
                // is the only gap between the two buttons.
                OutlinedButton(
                    onClick = {
                        onCancelClick(uiEventsHandler)
                    },
                    modifier = Modifier.weight(1f).padding(end = 8.dp).setTestResourceId("btn_cancel"),
                    shape = RoundedCornerShape(20),
                    border = BorderStroke(width = 1.dp, color = AppColors.colorBrandLight),
                    contentPadding = PaddingValues(8.dp),
                ) {
                    Text(
                        text = vm.cancelBtnTxt,
                        color = AppColors.colorBrandLight,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.dm_sans)),
                    )
                }
                // The colors are the inverse of the cancel button. Here colorBrandLight is the
                // fill with a white label, while the cancel button uses a brand-coloured border
                // and text on the card's white.
                Button(
                    onClick = {
                        onConfirmClick(uiEventsHandler)
                    },
                    modifier = Modifier.weight(1f).setTestResourceId("btn_confirm"),

                    shape = RoundedCornerShape(20),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.colorBrandLight  // Button background color
                    )
                ) {
                    Text(
                        text = vm.confirmBtnTxt,
                        color = AppColors.colorWhitePrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.dm_sans)),
                    )
                }
            }
        }
    }
}
/**
 * Each tap emits exactly one CancelEvent to the handler and nothing else.
 */
private fun onCancelClick(uiEventsHandler: UiEventsHandler<DeliveryEvent>){
    uiEventsHandler.emit(DeliveryEvent.CancelEvent)
}
/**
 * Each tap emits exactly one ConfirmEvent to the handler and nothing else.
 */
private fun onConfirmClick(uiEventsHandler: UiEventsHandler<DeliveryEvent>){
    uiEventsHandler.emit(DeliveryEvent.ConfirmEvent)
}

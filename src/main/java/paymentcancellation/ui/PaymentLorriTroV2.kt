/*
 * Renders a card with only its top corners rounded: a centred title, an icon beside explanatory
 * text, and two equal-width buttons, with all four strings read from PaymentLorriTroV2VM. The
 * composables hold no state of their own. Clicks are only reported by emitting
 * PaymentCancellationUiEvent values through uiEventsHandler, so whoever collects those events
 * decides what happens next. Of the three event types, only OnBackClick and OnContinueClick are
 * emitted here; OnDismissClick is never sent from this view.
 */
package paymentcancellation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import app.payment.cancellation.PaymentLorriTroV2VM

@Composable
fun PaymentLorriTroV2ComposeView(
    vm: PaymentLorriTroV2VM,
    uiEventsHandler: UiEventsHandler<PaymentCancellationUiEvent>,
    modifier: Modifier
) {
    // The caller's modifier comes first so its sizing and placement wrap the whole card. The
    // background is applied before the padding, so the white fill also covers the 16 dp inset.
    Column(
        modifier = modifier
            .background(
                colorResource(ColorResources.white_FCFCFC),
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title overrides the column's Start alignment to sit centred. Its lineHeight equals
        // its 20 sp font size, so wrapped title lines get no extra leading.
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            text = vm.earnBackTitle,
            color = colorResource(ColorResources.black_2D2F34),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            lineHeight = 20.sp
        )
        Spacer(Modifier.height(12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the text beside it.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                painter = painterResource(DrawableResources.ic_refund_cash),
                contentDescription = null
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = vm.earnBackInfo,
                color = colorResource(ColorResources.grey_707582),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 20.sp
            )
        }
        Spacer(Modifier.height(22.dp))
        // The same handler instance is passed down, so both buttons report to the one collector
        // that the caller supplied.
        ActionButtons(vm, uiEventsHandler)
    }
}

/**
 * Both buttons use weight(1f), so they split whatever width remains after the 10 dp spacer evenly.
 * For example, in a 340 dp row each button gets 165 dp.
 */
@Composable
private fun ActionButtons(
    vm: PaymentLorriTroV2VM,
    uiEventsHandler: UiEventsHandler<PaymentCancellationUiEvent>
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        OutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            onClick = { uiEventsHandler.emit(PaymentCancellationUiEvent.OnBackClick) },
            border = BorderStroke(1.dp, colorResource(ColorResources.blue_0A57FF).copy(0.84f)),
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(vertical = 10.dp)
        ) {
            Text(
                text = vm.goBackLabel,
                color = colorResource(ColorResources.blue_0A57FF),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular))
            )
        }
        Spacer(Modifier.width(10.dp))
        Button(
            onClick = { uiEventsHandler.emit(PaymentCancellationUiEvent.OnContinueClick) },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(ColorResources.blue_0A57FF)),
            contentPadding = PaddingValues(vertical = 10.dp)
        ) {
            Text(
                text = vm.continueLabel,
                color = colorResource(ColorResources.white_FCFCFC),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular))
            )
        }
    }
}

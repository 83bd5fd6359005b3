/*
 * Renders a card that asks a yes/no question about a recent order, filled from a MilaTroModel. The
 * model supplies the heading text, both button labels and an intent value. Pressing either button
 * emits IntentAction.ActionNo or IntentAction.ActionYes, wrapping that same intent, through the
 * given UiEventsHandler. The decision is therefore handled by whoever collects those events, not
 * here. The card keeps no state of its own and draws only what the model provides.
 */
package app.garmelia

import acceptorder.compose.porterTypographyM3
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.welsanex.roundedCorner
import allera.toColor
import obtevo.recentorder.MilaTroModel

/**
 * The caller's modifier comes first and fillMaxWidth is appended to it, so the card stretches
 * across whatever width the caller's modifier leaves.
 */
@Composable
fun RecentOrderCard(
    milaTroVM: MilaTroModel,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<IntentAction>,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        elevation = 1.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The explicit 18sp fontSize is a direct Text parameter, so it overrides the size
            // carried by the headlineMedium style.
            Text(
                text = milaTroVM.aboutRecentOrderText,
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 24.dp,
                    end = 32.dp,
                    bottom = 18.dp
                ), fontSize = 18.sp,
                style = porterTypographyM3.headlineMedium
            )

            // Both buttons take weight(1f), so they split the width left after the 18dp side
            // padding and the 16dp gap. For example, a 360dp card gives 360 − 36 − 16 = 308dp, or
            // 154dp per button.
            Row(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click only emits an event and does no work itself. The lambda reads
                // milaTroVM.intent when it is clicked, not when it is composed.
                Button(
                    onClick = { uiEventsHandler.emit(IntentAction.ActionNo(milaTroVM.intent)) },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(roundedCorner),
                    border = BorderStroke(1.dp, ColorPalette.BLUE_0A57FF.toColor()),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ColorPalette.WHITE_FFFFFF.toColor(),
                        contentColor = ColorPalette.BLUE_0A57FF.toColor()
                    )
                ) {
                    Text(
                        text = milaTroVM.noActionLabel,
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = porterTypographyM3.bodyLarge
                    )
                }

                // It is styled the same as the No button, so only its label and the emitted
                // ActionYes tell the two apart.
                Button(
                    onClick = { uiEventsHandler.emit(IntentAction.ActionYes(milaTroVM.intent)) },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(roundedCorner),
                    border = BorderStroke(1.dp, ColorPalette.BLUE_0A57FF.toColor()),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ColorPalette.WHITE_FFFFFF.toColor(),
                        contentColor = ColorPalette.BLUE_0A57FF.toColor()
                    )
                ) {
                    Text(
                        text = milaTroVM.yesActionLabel,
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = porterTypographyM3.bodyLarge
                    )
                }
            }

            // This gap separates the button row from the thin grey divider that closes the card.
            Spacer(modifier = Modifier.height(12.dp))
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(ColorPalette.GREY_E1E8EF.toColor())
                    .padding(bottom = 12.dp)
            )
        }
    }
}

/*
 * Draws a rounded button whose colours and clickability follow a ButtonState. Only Normal and Red
 * are enabled, and Red swaps the container to a red token. Every other state is disabled, with a
 * neutral container and a grey label. In the Loading state a spacer and a small spinner follow the
 * label in the same centred row.
 */
package wallet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme5.ColorTokens as ColorTokens2
import app.theme5.DimensTokens
import app.theme5.Typography
import app.wallet.recharge.ButtonState

@Composable
fun RechargeButton(
    modifier: Modifier = Modifier,
    text: String,
    buttonState: ButtonState,
    cornerRadius: Dp,
    onClick: () -> Unit = {}
) {
    // Loading counts as disabled here, so taps cannot fire onClick while the spinner shows.
    val isEnabled = buttonState == ButtonState.Normal || buttonState == ButtonState.Red

    // onClick defaults to a no-op, so a Normal button built without a handler looks enabled but
    // does nothing.
    Button(
        onClick = { onClick.invoke() },
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (buttonState== ButtonState.Red)
                ColorTokens2.Red60
            else
                ColorTokens2.Brand60,
            disabledContainerColor = ColorTokens2.Neutral30,
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label colour follows isEnabled rather than the state, so it stays light on both
            // the brand and the red container.
            Text(text = text,
                color = if (isEnabled) ColorTokens2.Neutral5 else ColorTokens2.Neutral60,
                style = Typography.ButtonTextStyle)
            // Loading is never enabled, so the spinner always sits on the Neutral30 disabled
            // container.
            if (buttonState == ButtonState.Loading) {
                Spacer(modifier = Modifier.width(DimensTokens.Spacing100))
                CircularProgressIndicator(
                    modifier = Modifier.size(DimensTokens.Icon500),
                    color = ColorTokens2.IconFocus,
                    strokeWidth = DimensTokens.Border2)
            }

        }
    }
}

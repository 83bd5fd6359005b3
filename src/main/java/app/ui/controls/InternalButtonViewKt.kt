/*
 * Renders a Material 3 button with a TextLabelView label whose look follows an optional
 * PaymentState. Completed switches to the success container color and adds a check icon.
 * InProgress adds a rotating spinner. Any other state, or null, shows the label alone. Enablement
 * comes from state.isEnabled; shape and colors come from ButtonStyle.
 */
package app.ui.controls

import app.ui.resources.ResourceIds
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.ui.state.InternalButtonState
import com.garvatro.components.interfaces.model.PaymentState
import app.ui.style.ButtonStyle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults

@Composable
fun InternalButtonView(
    style: ButtonStyle,
    state: InternalButtonState,
    paymentState: PaymentState? = null,
    onClick: () -> Unit,
    testTag: String? = null
) {
    // A minimum height of 44dp is appended after the style's own modifier.
    val modifier = style.modifier.heightIn(min = 44.dp)

    val taggedModifier = if (testTag != null) modifier.semantics { testTagsAsResourceId = true }
        .testTag(testTag) else modifier

    // Only Completed changes the container color; InProgress keeps the normal one.
    val success = paymentState == PaymentState.Completed

    val colors = ButtonDefaults.buttonColors(
        containerColor = if (success) style.successContainerColor 
                         else style.containerColor,
        contentColor = style.contentColor,
        disabledContainerColor = style.disabledContainerColor,
        disabledContentColor = style.disabledContentColor
    )

    Button(
        onClick = onClick,
        modifier = taggedModifier,
        enabled = state.isEnabled.value,
        shape = style.shape,
        colors = colors
    ) {
        // Button lays its content out in a row, so any icon below appears after the label.
        TextLabelView(style = style.textStyle, state = state.textState)

        // Each entry pairs a drawable id with whether it should spin; null means no icon is drawn.
        val iconInfo = when (paymentState) {
            PaymentState.InProgress -> ResourceIds.cko_ic_spinner to true
            PaymentState.Completed -> ResourceIds.cko_ic_check to false
            else -> null
        }

        if (iconInfo != null) {
            val (idRes, isSpinner) = iconInfo
            // The icon is tinted with the label's text color, or white when the label style sets
            // none.
            val iconColor = style.textStyle.style?.color ?: Color.White

            if (isSpinner) {
                RotateIconView(
                    iconRes = idRes,
                    tintColor = iconColor
                )
            } else {
                // The check icon gets 8dp of start padding to separate it from the label; the
                // spinner gets no padding here.
                Image(
                    painter = painterResource(id = idRes),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 8.dp),
                    colorFilter = ColorFilter.tint(iconColor)
                )
            }
        }
    }
}

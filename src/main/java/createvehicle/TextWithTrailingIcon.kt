/*
 * Draws a full-width, white, rounded row that looks like an input field, with the given text on
 * the left and a drawable icon on the right. The caller chooses whether the text is styled as a
 * placeholder or as entered content. The icon tint defaults to the ambient content color combined
 * with the ambient content alpha, so it follows whatever color the surrounding composition
 * provides.
 */
package createvehicle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import allera.setTestResourceId
import onboarding.ui.OnboardingTextStyles
import onboarding.ui.onboardingTextFieldBorder

@Composable
fun TextWithTrailingIcon(
    text: String,
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false,
    color: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    // Used for the text's horizontal padding and for the icon's padding on every side, so the
    // text's left inset equals the icon's right inset.
    val spaceMedium = 16.dp
    // Clip is applied before background so the white fill follows the 8 dp rounded corners instead
    // of filling the full rectangle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .onboardingTextFieldBorder(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = spaceMedium,
                    vertical = 20.dp
                )
                .setTestResourceId("txt_with_trailing_icon_text"),
            text = text,
            overflow = TextOverflow.Ellipsis,
            style = if (showPlaceholder) {
                OnboardingTextStyles.fieldPlaceholderTextStyle
            } else {
                OnboardingTextStyles.fieldContentTextStyle
            }
        )

        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(spaceMedium)
                .setTestResourceId("with_trailing_icon_ic"),
            tint = color
        )
    }
}

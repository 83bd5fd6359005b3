/*
 * Draws a horizontal row of an icon followed by text, and tints the icon with the text style's
 * colour so both always match.
 */
package app.onboarding5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import allera.setTestResourceId

@Composable
fun TextAndIconComposeView(
    iconRes: Int,
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The whole row takes the click, so tapping either the icon or the text calls onClick; with
    // the default no-op lambda the row is still clickable.
    Row(modifier = modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically)
    {
        // With no content description, the text beside the icon is its only label.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = textStyle.color,
            modifier = Modifier.setTestResourceId("onboarding_documentupload_action_icon")
        )

        Spacer(Modifier.width(5.dp))

        Text(
            text = text,
            modifier = Modifier.setTestResourceId("onboarding_documentupload_action_text"),
            style = textStyle
        )
    }
}

/*
 * Draws a popup header row with the speaker icon at the start and the page string at the end.
 * SpaceBetween pushes the two apart, and both are centred vertically in the row.
 */
package incentives

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.theme.WHITE_FFFFFF
import allera.toColor

@Composable
fun IncentivesCardPopupHeader(
    modifier: Modifier,
    page: String
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted. With a null
        // contentDescription, accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(DrawableResources.ic_speaker),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Text(
            text = page,
            color = WHITE_FFFFFF.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

}

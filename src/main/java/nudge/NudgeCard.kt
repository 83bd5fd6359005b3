/*
 * Shows a nudge as a full-width centred row with an icon and then its text. The nudge's type alone
 * decides the background gradient, the text colour and the icon. A Sentiment and drawable pair is
 * picked first, and the rest of the layout reads from that pair.
 */
package nudge

import acceptorder.compose.Sentiment
import acceptorder.compose.porterTypographyM3
import ixdatia.vm.Nudge
import ixdatia.vm.NudgeType
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.base.DrawableResources

@Composable
fun NudgeCard(modifier: Modifier = Modifier, nudgeVM: Nudge) {
    // This when has no else branch, so a new NudgeType value will not compile until it is mapped
    // here.
    val (sentiment, nudgeRes) = when (nudgeVM.nudgeType) {
        NudgeType.NEUTRAL -> Sentiment.Neutral to DrawableResources.nudge_neutral
        NudgeType.POSITIVE -> Sentiment.Positive to DrawableResources.nudge_positive
        NudgeType.NEGATIVE -> Sentiment.Negative to DrawableResources.nudge_negative
    }
    val bodySmallTextStyle = porterTypographyM3.bodySmall
    // The background is applied before the padding, so the gradient also fills the 12 dp inset
    // around the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(sentiment.colors.backgroundGradientColor))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(nudgeRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Long nudge text is cut off after two lines and ends with an ellipsis.
        Text(
            text = nudgeVM.nudgeText,
            color = sentiment.colors.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            fontWeight = FontWeight.Bold,
            style = bodySmallTextStyle
        )
    }
}

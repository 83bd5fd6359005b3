/*
 * Renders a two-part footer row for an incentive card, with the missed and cancelled texts at
 * opposite ends. Both texts use the same colour rule based on the card's IncentiveCardType.
 * Changing the colour for a state therefore means editing both when blocks the same way.
 */
package incentives

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.BLACK_283548
import app.theme.RED_BE123C
import app.theme.YELLOW_B45309
import allera.toColor
import incentives3.IncentiveCardType

@Composable
fun IncentivesCardFooter(
    modifier: Modifier,
    missedText: String,
    cancelledText: String,
    cardState: IncentiveCardType? = null
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = missedText,
            color = when {
                // The cases are checked in order. A null cardState, or any subtype not listed,
                // falls to else and gets BLACK_283548, the same as DisabledCard.
                cardState is IncentiveCardType.DisabledCard -> BLACK_283548.toColor()
                cardState is IncentiveCardType.WarningCard -> YELLOW_B45309.toColor()
                cardState is IncentiveCardType.ProgressCard -> RED_BE123C.toColor()
                else -> BLACK_283548.toColor()
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = cancelledText,
            color = when {
                // This mirrors the missedText colour choice, so a WarningCard, for example, paints
                // both texts YELLOW_B45309.
                cardState is IncentiveCardType.DisabledCard -> BLACK_283548.toColor()
                cardState is IncentiveCardType.WarningCard -> YELLOW_B45309.toColor()
                cardState is IncentiveCardType.ProgressCard -> RED_BE123C.toColor()
                else -> BLACK_283548.toColor()
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/*
 * Draws one tappable row for a ResultItem: a flat grey card whose text column sits beside a
 * right-arrow icon. A tap anywhere on the card calls onClickItem, so the caller decides what a tap
 * does. The item is only read here.
 */
package intentresult

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.BLACK_2D2F34
import app.theme.GRAY_F5F7FA
import app.theme.GREY_62728D
import allera.toColor
import resources.R
import acceptorder.compose.porterTypographyM3
import obtevo.intentresult.ResultItem

@Composable
fun IntentResultItem(item: ResultItem, onClickItem: () -> Unit) {
    // Zero elevation keeps the card flat, so only the grey background and 8dp rounded corners set
    // it apart.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClickItem),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = GRAY_F5F7FA.toColor(),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the arrow does not need, so long text
            // wraps instead of pushing the icon off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.intent.intent,
                    color = BLACK_2D2F34.toColor(),
                    style = porterTypographyM3.bodyMedium
                )

                // The second line shows only when subIntent has non-blank text that differs from
                // the title. For example, intent "Payments" with subIntent "Payments" or " "
                // renders just the title.
                item.intent.subIntent.takeIf { it.isNotBlank() && it != item.intent.intent }?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 2.dp),
                        color = GREY_62728D.toColor(),
                        style = porterTypographyM3.bodySmall
                    )
                }
            }

            // The arrow is tinted with the same colour as the title text, whatever colours the
            // drawable itself uses.
            Image(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp),
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(BLACK_2D2F34.toColor())
            )
        }
    }
}

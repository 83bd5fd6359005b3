package ui.fare

import acceptorder.compose.borderStrokeLight
import acceptorder.compose.captionCriticalTextColor
import acceptorder.compose.porterTypographyM3
import acceptorder.compose.textColorPrimary
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ixdatia.vm.OrderMetaDetailsCards

/**
 * One meta card of the fare card (dry run, rental or load details): its title over its text.
 */
@Composable
fun OrderMetaDetailsCard(modifier: Modifier = Modifier, card: OrderMetaDetailsCards) {
    Column(
        modifier = modifier
            .border(1.dp, borderStrokeLight, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = card.title,
            style = porterTypographyM3.bodySmall,
            color = captionCriticalTextColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = card.text,
            style = porterTypographyM3.bodyMedium,
            color = textColorPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The meta cards side by side, each taking an equal share of the row.
 */
@Composable
fun OrderMetaDetailsMultiCard(modifier: Modifier = Modifier, cards: List<OrderMetaDetailsCards>) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (card in cards) {
            OrderMetaDetailsCard(modifier = Modifier.weight(1f), card = card)
        }
    }
}

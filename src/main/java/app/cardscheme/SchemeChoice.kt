/*
 * Lays out card scheme icons in a horizontal lazy row, one fixed-size transparent card per entry
 * of the icon map, drawn by CardImageContent. Tapping a card reports its scheme. The card whose
 * scheme equals selectedCardScheme gets a colored border and its own test tag.
 */
package app.cardscheme

import card.style.ImageStyle
import com.garvatro.components.card.operations.model.CardScheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun SchemeChoiceSelectionView(
    modifier: Modifier = Modifier,
    cardSchemeIcons: Map<CardScheme, ImageStyle>,
    onCardSchemeSelected: (CardScheme) -> Unit,
    selectedCardScheme: CardScheme,
    borderColor: Color
) {
    LazyRow(
        modifier = modifier
            .testTag("scheme_choice_view"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The map entries are turned into a list because items takes a list, not a map. The row
        // follows the map's iteration order.
        items(
            cardSchemeIcons.entries.toList()
        ) { (scheme, icon) ->
            val isSelected = scheme == selectedCardScheme

            SelectableCardSchemeItem(
                image = icon,
                selected = isSelected,
                onClick = { onCardSchemeSelected(scheme) },
                borderColor = borderColor
            )
        }
    }
}

@Composable
private fun SelectableCardSchemeItem(
    image: ImageStyle,
    selected: Boolean,
    onClick: () -> Unit,
    borderColor: Color
) {
    // Remembered so the same interaction source survives recomposition. Because indication is
    // null, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Selection is shown only by the 2 dp border. Unselected items have no border, and the size
    // stays 44 by 34 dp either way.
    Card(
        modifier = Modifier
            .size(width = 44.dp, height = 34.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .testTag(if (selected) "card_scheme_item_selected" else ""),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = if (selected) BorderStroke(width = 2.dp, color = borderColor) else null
    ) {
        // CardImageContent returns a function that is applied to the Card's ColumnScope.
        CardImageContent(image)(this)
    }
}

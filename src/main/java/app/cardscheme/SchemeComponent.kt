/*
 * Wraps a list of icon styles in a FlowRow, which moves icons onto a new line when they don't fit.
 * FlowImageListContent draws them within the row's scope.
 */
package app.cardscheme

import card.style.ImageStyle
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SchemeComponentView(
    cardSchemeIcons: List<ImageStyle>,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier
    ) {
        FlowImageListContent(cardSchemeIcons)(this)
    }
}

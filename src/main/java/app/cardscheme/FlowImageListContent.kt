/*
 * Emits one styled image per list entry, in list order, into a flow row that wraps them onto new
 * lines; an empty list draws nothing.
 */
package app.cardscheme

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.ui.controls.StyledImageView
import card.style.ImageStyle

class FlowImageListContent(
    private val images: List<ImageStyle>,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        images.forEach { image ->
            StyledImageView(
                image
            )
        }
    }
}

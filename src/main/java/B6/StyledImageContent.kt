/*
 * Shows the first image style whose image equals the scheme's image id; if none matches,
 * StyledImageView receives null.
 */
package B6

import androidx.compose.runtime.Composable
import app.ui.controls.StyledImageView
import card.style.ImageStyle
import com.garvatro.components.card.operations.model.CardScheme

internal class StyledImageContent(
    private val images: List<ImageStyle>,
    private val imageRef: CardScheme,
) {

    @Composable
    operator fun invoke() {
        val image = images.firstOrNull { it.image == imageRef.imageId }

        StyledImageView(image)
    }
}

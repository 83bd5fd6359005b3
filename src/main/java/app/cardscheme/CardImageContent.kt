/*
 * Draws one image style centred in a box that fills the space its column gives it; the object
 * holds the style and is invoked like a composable.
 */
package app.cardscheme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.controls.StyledImageView
import card.style.ImageStyle

class CardImageContent(
    private val image: ImageStyle
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
            // Padding comes after fillMaxSize, so the image gets the full area less 2 dp on each
            // side.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                StyledImageView(
                    image
                )
            }
    }
}

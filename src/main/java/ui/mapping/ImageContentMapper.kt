/*
 * Wraps an ImageStyle in a composable lambda that draws StyledImageView, returning null when the
 * style or its image is null so the slot can be omitted.
 */
package ui.mapping

import androidx.compose.runtime.Composable
import app.ui.controls.StyledImageView
import card.style.ImageStyle
import app.mapper.Mapper

class ImageContentMapper: Mapper<ImageStyle?, (@Composable () -> Unit)?> {

    override fun map(from: ImageStyle?): (@Composable () -> Unit)? =
        from.takeIf { it != null && it.image != null }?.let {
            {
                StyledImageView(style = it)
            }
        }

}

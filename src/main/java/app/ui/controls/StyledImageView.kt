/*
 * Draws an optional image from an ImageStyle, building its modifier from the style's own modifier
 * plus whatever opacity, padding, height and width the style sets. When the style carries a click
 * handler, the image is placed inside an IconButton; otherwise it is drawn on its own. In both
 * cases DrawTintedImage applies the tint and the content description.
 */
package app.ui.controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.StringResources
import card.style.ImageStyle

@Composable
fun StyledImageView(style: ImageStyle?) {
    // Nothing is drawn when either the style or its image resource is missing.
    if (style == null) return
    val image = style.image ?: return
    val painter = painterResource(id = image)
    // Each optional step is skipped when its value is null, and the order matters. Padding sits
    // outside the size, so a height of 24 with top and bottom padding of 4 takes 32dp in all.
    var modifier = style.modifier
        .wrapContentSize()
        .let { mod ->
            style.opacity?.let { mod.alpha(it) } ?: mod
        }
        .let { mod ->
            style.padding?.run {
                mod.padding(
                    start = start.dp,
                    top = top.dp,
                    end = end.dp,
                    bottom = bottom.dp,
                )
            } ?: mod
        }
        .let { mod ->
            style.height?.let { mod.height(it.dp) } ?: mod
        }
        .let { mod ->
            style.width?.let { mod.width(it.dp) } ?: mod
        }
    // Wrap the image in an icon button only when a click handler is set
    val onClick = style.onClick
    // Both branches share the same modifier and painter, so the button adds only click handling
    // around an identical image.
    if (onClick != null) {
        IconButton(onClick = onClick) {
            DrawTintedImage(modifier, painter, style)
        }
    } else {
        DrawTintedImage(modifier, painter, style)
    }
}

/**
 * The tint is applied only when tinColor is set, converted through Color. The content description
 * is always the same image string resource.
 */
@Composable
private fun DrawTintedImage(modifier: Modifier, painter: Painter, style: ImageStyle) {
    val contentDescription = stringResource(id = StringResources.cko_content_description_image)
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        colorFilter = style.tinColor?.let { ColorFilter.tint(Color(it)) },
    )
}

/*
 * Draws a tappable close button: a white box with 10dp rounded corners that centres an 11dp image.
 * By default the image is the close drawable tinted black. Tapping anywhere in the box calls
 * onClick.
 */
package ui.commoncomposeviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.base.DrawableResources

/**
 * Composable for close icon.
 */
@Composable
fun CloseIcon(
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(DrawableResources.ic_close),
    tint: ColorFilter? = ColorFilter.tint(Color.Black),
    onClick: () -> Unit
) {
    // The clip comes before background and clickable, so both the white fill and the press ripple
    // are cut to the rounded shape. The box has no size of its own, so it takes the size of the
    // caller's modifier or wraps the 11dp image.
    Box(
        modifier =
        modifier
            .clip(shape = RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp))
            .background(Color.White)
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so screen readers get no label for the image. A null tint
        // applies no colour filter, so the painter's own colours show.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .height(11.dp)
                .width(11.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            colorFilter = tint
        )
    }
}

/*
 * Keeps one composable lambda in an object held by a top-level val; the lambda draws a white close
 * icon on a black circular background.
 */
package brametra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.base.DrawableResources

val BrameTraComposableSingletons = object {
    val lambda1: @Composable () -> Unit =
        @Composable {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                painter = painterResource(DrawableResources.ic_close),
                contentDescription = null,
                tint = colorResource(ColorResources.white_FCFCFC),
                modifier = Modifier
                    .background(color = Color.Black, shape = CircleShape)
                    .padding(all = 7.62f.dp),
            )
        }
}

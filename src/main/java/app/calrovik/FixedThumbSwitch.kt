/*
 * Draws a toggle as a rounded track with a white circular thumb, and derives both the track colour
 * and the thumb position from checked. It keeps no state of its own: a tap reports the opposite
 * value, and the thumb moves only once the caller passes that value back as checked.
 */
package app.calrovik

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import allera.toColor

/**
 * trackWidth does not size the track, which modifier sets; it is only the distance the thumb
 * travels.
 */
@Composable
fun FixedThumbSwitch(
    modifier: Modifier,
    trackWidth: Dp,
    thumbSize: Dp,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {

    // Track Color
    val trackColor = if (checked)
        AppColors.BLUE_0A57FF.toColor()
    else
        AppColors.GREY_62728D.toColor()

    // Thumb Color
    val thumbColor = AppColors.WHITE_FCFDFD.toColor()

    // Animate thumb movement
    val thumbOffset by animateDpAsState(
        if (checked) trackWidth else 0.dp
    )

    // Clip comes before background so the fill keeps the rounded corners, and clickable comes
    // before padding so the inset area also takes taps.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(trackColor)
            .clickable {
                onCheckedChange?.invoke(!checked)
            }
            .padding(horizontal = 2.dp),
        contentAlignment = Alignment.CenterStart
    ) {

        // CenterStart anchors the thumb on the left, and the animated offset shifts it right.
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .size(thumbSize)
                .background(thumbColor, CircleShape)
        )
    }
}

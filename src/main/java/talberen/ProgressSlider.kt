/*
 * Draws a horizontal cash-in-hand progress bar in Compose whose positions are computed in pixels
 * from the screen width. ProgressSlider turns the deposit and suspension-warning thresholds into x
 * positions as fractions of maxValue, gets the fill color from calculateProgressColor, then stacks
 * tracks, indicator icons, a threshold label and a triangle marker inside one Box. The helpers are
 * BoxScope extensions so they can align themselves to that Box's bottom or top start, and later
 * children paint over earlier ones. findOriginalValue is a standalone percentage inversion.
 */
package talberen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import androidx.compose.material.Text

/**
 * Takes offsetX in pixels and converts it with the current density; with BottomStart alignment the
 * offset is measured from the Box's left edge.
 */
@Composable
fun BoxScope.DrawIndicator(
    modifier: Modifier,
    iconRes: Int,
    offsetX: Float
) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = "Progress Indicator",
        modifier = modifier.setTestResourceId("img_indicator")
            .offset(x = with(LocalDensity.current) { offsetX.toDp() })
            .align(Alignment.BottomStart),
    )
}

@Composable
fun BoxScope.DrawIndicators(
    modifier: Modifier,
    depositX: Float,
    suspensionX: Float
) {
    // The same 2 px left shift is applied to both icons, so their spacing equals the gap between
    // the two marker positions.
    val offsetShift = 2f
    DrawIndicator(
        modifier = modifier,
        iconRes = DrawableResources.ic_deposit_indicator,
        offsetX = depositX - offsetShift
    )
    DrawIndicator(
        modifier = modifier,
        iconRes = DrawableResources.ic_suspension_indicator,
        offsetX = suspensionX - offsetShift
    )
}

@Composable
fun BoxScope.DrawTrack(
    color: Color, modifier: Modifier
) {
    Box(
        modifier = modifier.height(10.dp).background(color)
            .align(Alignment.BottomStart)
    )
}

/**
 * Draw order matters: each track paints over the previous one, so the progress track shows on top,
 * then the deposit-wide green segment, then the orange segment up to suspensionX, with the
 * full-width background visible only beyond.
 */
@Composable
fun BoxScope.DrawTracks(
    modifier: Modifier,
    progressWidth: Float,
    depositX: Float,
    suspensionX: Float,
    color: Color
) {
    // Background Track
    DrawTrack(ColorPalette.PINK_FFF4F0.toColor(), modifier.fillMaxWidth())

    // Warning Track
    DrawTrack(
        ColorPalette.LIGHT_ORANGE_FFEECC.toColor(), modifier.width(with(LocalDensity.current) {
            suspensionX.toDp()
        })
    )

    // Selected Track
    DrawTrack(
        ColorPalette.GREEN_E3FCF4.toColor(), modifier.width(with(LocalDensity.current) {
            depositX.toDp()
        })
    )

    // Progress Track
    DrawTrack(
        color, modifier.width(with(LocalDensity.current) {
            progressWidth.toDp()
        })
    )
}

@Composable
fun BoxScope.DrawTriangle(
    cashInHand: Float,
    isSuspended: Boolean,
    depositThreshold: Float,
    preSuspensionWarningThreshold: Float,
    suspensionWarningThreshold: Float,
    depositX: Float,
    suspensionX: Float,
    color: Color
) {
    // Triangle Indicator
    val triangleX = when {
        // The first matching branch wins, so being suspended or at or above
        // preSuspensionWarningThreshold pins the triangle to suspensionX. With deposit 100,
        // pre-suspension 250 and suspension warning 300: cash 260 gives suspensionX, cash 200
        // gives depositX, and cash 50 gives null.
        cashInHand >= preSuspensionWarningThreshold || isSuspended -> {
            suspensionX
        }
        cashInHand in depositThreshold..suspensionWarningThreshold -> {
            depositX
        }
        else -> null
    }

    // A null position means no triangle is drawn; otherwise it is shifted 6 px left of the marker.
    triangleX?.let {
        Image(
            painter = painterResource(DrawableResources.ic_triangle),
            contentDescription = "progress triangle",
            modifier = Modifier.setTestResourceId("img_triangle")
                .offset(x = with(LocalDensity.current) { (it - 6).toDp() })
                .align(Alignment.TopStart),
            colorFilter = ColorFilter.tint(color),
        )
    }
}

@Composable
fun ProgressSlider(
    modifier: Modifier = Modifier,
    cashInHand: Float,
    isSuspended: Boolean,
    depositThreshold: Float,
    preSuspensionWarningThreshold: Float,
    suspensionWarningThreshold: Float,
    maxValue: Float,
    triangleColor: Color,
    suspensionWarningThresholdTxt: String
) {
    // Uses the configured screen width rather than the Box's measured width, so positions assume
    // the slider spans the whole screen.
    val screenWidthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    // Calculate positions for deposit and suspension markers
    val depositX = screenWidthPx * (depositThreshold / maxValue)
    // Adds the threshold gap to depositX; with suspensionWarningThreshold 300 this is 200 +
    // 200/500 × 1000 = 600, the same as 300/500 of the width.
    val suspensionX =
        depositX + (suspensionWarningThreshold - depositThreshold) / maxValue * screenWidthPx
    val color = calculateProgressColor(
        cashInHand,
        isSuspended,
        depositThreshold,
        preSuspensionWarningThreshold,
        suspensionWarningThreshold
    )

    // Fills the full width once cash reaches the suspension warning threshold or the account is
    // suspended; otherwise it is proportional, e.g. 150 of 500 on 1000 px gives 300 px.
    val progressWidth =
        if (cashInHand >= suspensionWarningThreshold || isSuspended) screenWidthPx else screenWidthPx * (cashInHand / maxValue)

    Box(
        modifier = modifier.setTestResourceId("progress_slider")
            .background(Color.Transparent)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        DrawTracks(
            Modifier.padding(bottom = 9.dp), progressWidth, depositX, suspensionX, color
        )
        DrawIndicators(Modifier.padding(bottom = 9.dp), depositX, suspensionX)
        // Drawn after the tracks and icons on a white full-width background aligned to the bottom,
        // so it covers whatever lies beneath it there.
        SuspensionThresholdTexts(suspensionX, suspensionWarningThresholdTxt)
        DrawTriangle(
            cashInHand,
            isSuspended,
            depositThreshold,
            preSuspensionWarningThreshold,
            suspensionWarningThreshold,
            depositX,
            suspensionX,
            triangleColor
        )
    }
}

@Composable
fun BoxScope.SuspensionThresholdTexts(
    suspensionX: Float,
    suspensionWarningThresholdTxt: String
) {
    Box(
        modifier = Modifier.background(Color.White).fillMaxWidth().align(Alignment.BottomStart),
        contentAlignment = Alignment.TopStart
    ) {
        // Subtracted before toDp, so these 44 units are pixels, not dp.
        val space = 44
        Text(
            text = suspensionWarningThresholdTxt,
            modifier = Modifier.setTestResourceId("txt_threshold").offset(x = with(LocalDensity.current) { (suspensionX - space).toDp() }),
            style = TextStyle(
                color = ColorPalette.GREY_9499A3.toColor(),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            )
        )
    }
}


/**
 * Uses the same branch order as DrawTriangle: red wins whenever cash is at or above
 * preSuspensionWarningThreshold, even if it also lies in the deposit range. If depositThreshold
 * exceeds suspensionWarningThreshold, the range is empty and non-red cases fall to green.
 */
fun calculateProgressColor(
    cashInHand: Float,
    isSuspended: Boolean,
    depositThreshold: Float,
    preSuspensionWarningThreshold: Float,
    suspensionWarningThreshold: Float
): Color {
    return toColor(
        when {
            cashInHand >= preSuspensionWarningThreshold || isSuspended -> {
                ColorPalette.RED_DB230A
            }
            cashInHand in depositThreshold..suspensionWarningThreshold -> {
                ColorPalette.ORANGE_FFBA4D
            }
            else -> {
                ColorPalette.GREEN_0E8155
            }
        }
    )
}

fun findOriginalValue(
    givenValue: Float,
    // Percentage in the range 0-100
    percentage: Float
): Float {
    // Inverts a percentage: 30 at 25 percent gives 30 / 0.25 = 120. A percentage of 0 yields
    // Infinity, or NaN when givenValue is also 0.
    return givenValue / (percentage / 100f)
}

package allera

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import ui.commoncomposeviews.formatAsHtml
import text.toAnnotatedString

/**
 * Automatically mirrors a composable view when right-to-left layout is used
 */
internal fun Modifier.autoMirrorComponent(): Modifier = composed {
    // composed is needed so the layout direction is read during composition. With Ltr the modifier
    // chain is returned unchanged.
    when (LocalLayoutDirection.current) {
        LayoutDirection.Ltr -> this
        LayoutDirection.Rtl -> scale(scaleX = -1f, scaleY = 1f)
    }
}

/**
 * Allows the application of a modifier conditionally.
 */
internal inline fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier = if (condition) {
    // The lambda runs on a fresh Modifier, so its result is appended after this chain rather than
    // built on it.
    then(Modifier.modifier())
} else {
    this
}

/**
 * Draws a rounded rectangle shadow, optionally blurred, behind the content.
 */
internal fun Modifier.curvedBorderWithShadow(
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    extraBottomHeight: Dp = 0.dp
): Modifier {
    return this.then(
        Modifier.drawBehind {
            drawCurvedShadow(
                blurRadius,
                color,
                offsetX,
                offsetY,
                extraBottomHeight,
                borderRadius,
                this
            )
        }
    )
}

private fun drawCurvedShadow(
    blurRadius: Dp,
    color: Color,
    offsetX: Dp,
    offsetY: Dp,
    extraBottomHeight: Dp,
    borderRadius: Dp,
    drawScope: DrawScope
) {
    val canvas = drawScope.drawContext.canvas
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    // The blur filter is set only for a nonzero radius, because BlurMaskFilter requires a radius
    // greater than zero.
    if (blurRadius != 0.dp) {
        frameworkPaint.maskFilter =
            (android.graphics.BlurMaskFilter(
                with(drawScope) { blurRadius.toPx() },
                android.graphics.BlurMaskFilter.Blur.NORMAL
            ))
    }
    frameworkPaint.color = (color.toArgb())
    with(drawScope) {
        // The left and top edges start at the offsets, but the right and bottom edges stay at the
        // size. A positive offset therefore trims the shadow instead of shifting it, and
        // extraBottomHeight extends it below the content.
        canvas.drawRoundRect(
            offsetX.toPx(),
            offsetY.toPx(),
            drawScope.size.width,
            drawScope.size.height + extraBottomHeight.toPx(),
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
}

/**
 * Draws a linear gradient brush rotated by [angle] in degrees. Bounded by the draw scope's size.
 */
private fun drawGradient(
    angle: Float,
    colors: List<Color>,
    drawScope: DrawScope
) {
    // Converts degrees to radians, for example 90 becomes PI/2.
    val rad = angle / 180f * PI
    val cosAngle: Float = cos(rad).toFloat()
    val sinAngle: Float = sin(rad).toFloat()

    // This is the diagonal of the area, for example 500 for 300x400, so the rotated vector always
    // reaches past the edges.
    val diameter =
        sqrt(drawScope.size.width.toDouble().pow(2).toFloat() + drawScope.size.height.toDouble().pow(2).toFloat())

    // Rotate the Offset vector described by (cos(a), sin(a)) end points about the center of the
    // view boundary quadrilateral
    val dstOffsetAngle = drawScope.center + Offset(cosAngle * (diameter / 2f), sinAngle * (diameter / 2f))
    // Clamps the end point to the bounds and flips y. The start point is its mirror through the
    // centre. For a 200x100 area, angle 0 runs from (0,50) to (200,50), and angle 90 runs from
    // (100,100) up to (100,0).
    val offset = Offset(
        min(dstOffsetAngle.x.coerceAtLeast(0f), drawScope.size.width),
        drawScope.size.height - min(dstOffsetAngle.y.coerceAtLeast(0f), drawScope.size.height)
    )

    drawScope.drawRect(
        brush = Brush.linearGradient(
            colors,
            Offset(drawScope.size.width, drawScope.size.height) - offset,
            offset
        ),
        size = drawScope.size
    )
}


/**
 * Measures the composable with width and height swapped so it can be placed correctly post-rotation.
 */
private fun measureRotated(
    scope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {
    val placeable = measurable.measure(constraints)
    // Reports the swapped size so the parent reserves space for the rotated content.
    return scope.layout(placeable.height, placeable.width) {
        placeRotated(placeable, this)
    }
}

/**
 * Modifier that rotate a gradients drawing orientation.
 */
fun Modifier.gradientBackground(
    colors: List<Color>,
    angle: Float
): Modifier {
    return this.then(Modifier.drawBehind { ->
        drawGradient(
            angle, colors, this
        )
    })
}

/**
 * Places the composable as if it has been rotated a 90 or -90 degrees.
 */
private fun placeRotated(placeable: Placeable, scope: Placeable.PlacementScope) {
    // Shifts the content so its centre matches the swapped box. For width 100 and height 40 it is
    // placed at (-30, 30), using integer division.
    with(scope) {
        placeable.place(
            -(placeable.width / 2 - placeable.height / 2),
            -(placeable.height / 2 - placeable.width / 2)
        )
    }
}

/**
 * Parses a hex string like "#f0f0f0" into a color.
 */
fun Color.Companion.parse(colorString: String): Color {
    // Accepts forms such as #RRGGBB or #AARRGGBB. android.graphics.Color.parseColor throws
    // IllegalArgumentException for an unknown string.
    return Color(android.graphics.Color.parseColor(colorString))
}

/**
 * Rotates the content by 90 degrees and swaps its measured width and height.
 */
fun Modifier.rotateVertically(clockwise: Boolean) =
    rotate(if (clockwise) 90f else -90f).then(
        Modifier.layout { measurable, constraints ->
            measureRotated(this, measurable, constraints)
        }
    )


fun String.toAnnotatedString(): AnnotatedString = formatAsHtml().toAnnotatedString()
/**
 * The hex value must be a string that parse accepts.
 */
fun color.Color.toColor(): Color = Color.parse(this.hex)

/**
 * The same conversion called as a plain function, toColor(hexColor).
 */
@JvmName("toColorOf")
fun toColor(color: color.Color): Color = color.toColor()


/**
 * Alpha 0 only hides the drawing. The content is still measured and placed, so it keeps its space.
 */
fun Modifier.visible(isVisible: Boolean): Modifier {
    return if (isVisible) {
        then(Modifier.alpha(1f))
    } else {
        then(Modifier.alpha(0f))
    }
}

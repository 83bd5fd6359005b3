/*
 * Builds a platform drag shadow from a Compose drawing. The shadow's size is decorationSize
 * rounded to whole pixels, and its touch point sits at the centre. Drawing runs drawDragDecoration
 * through a new a_2 instance's draw call, left-to-right, onto a Compose canvas that wraps the
 * platform canvas.
 */
package draganddrop

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import U0.m_2
import X0.a_2
import X0.g_2
import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * A drag shadow that draws a drawing.
 *
 * @param drawDragDecoration A lambda that draws the drawing contents.
 */
private class DrawingDragShadowBuilder(
    private val density: Density,
    private val decorationSize: m_2,
    private val drawDragDecoration: g_2.() -> Unit
) : View.DragShadowBuilder() {

    override fun onProvideShadowMetrics(
        outShadowSize: Point,
        outShadowTouchPoint: Point
    ) {
        // Converting px to dp and back with roundToPx rounds each side to whole pixels: a 101.4 by
        // 60 size gives 101 by 60, so the integer-halved touch point below is (50, 30).
        outShadowSize.set(
            with(density) { decorationSize.width.toDp().roundToPx() },
            with(density) { decorationSize.height.toDp().roundToPx() }
        )
        // Touchpoint always at center.
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        a_2().draw(
            density,
            LayoutDirection.Ltr,
            androidx.compose.ui.graphics.Canvas(canvas),
            decorationSize,
            drawDragDecoration
        )
    }
}

/*
 * Provides geometry helpers for selection: an edge-inclusive point-in-rectangle test, and a
 * layout's window-clipped bounds expressed back in its own local coordinates.
 */
package selection2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

private val EmptyBounds =
    Rect(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY

    )

/**
 * @return true if the offset lies between the bounds (inclusive on all edges)
 */
internal fun Rect.containsInclusive(offset: Offset): Boolean {
    // A point exactly on right or bottom, such as x == right, still counts as inside.
    return (offset.x in left..right && offset.y in top..bottom)
}

internal fun LayoutCoordinates.visibleBounds(): Rect {
    val boundsInWindow = boundsInWindow()
    // boundsInWindow is clipped by ancestors, so mapping its corners back gives only the visible
    // part in local space.
    val topLeft = windowToLocal(boundsInWindow.topLeft)
    val bottomRight = windowToLocal(boundsInWindow.bottomRight)
    return Rect(topLeft, bottomRight)
}

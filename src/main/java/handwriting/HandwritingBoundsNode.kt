/*
 * Lays out a child in a bigger box than the space this node reports, so the handwriting area
 * reaches past its visible bounds.
 */
package handwriting

import androidx.compose.foundation.text.handwriting.handwritingBoundsHorizontalOffset
import androidx.compose.foundation.text.handwriting.handwritingBoundsVerticalOffset
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

class HandwritingBoundsNode(onHandwritingSlopExceeded: () -> Boolean) :
    HandwritingBoundsBase(onHandwritingSlopExceeded), LayoutModifierNode {
    /**
     * Returning true lets sibling nodes receive the same pointer events.
     */
    override fun sharePointerInputWithSiblings(): Boolean = true

    // The child is measured larger by the handwriting offsets on each side and placed
    // with negative padding, so it reaches past this node's reported size.
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val topOffset = handwritingBoundsVerticalOffset.roundToPx()
        val leftOffset = handwritingBoundsHorizontalOffset.roundToPx()
        val horizontalOffsets = leftOffset * 2
        val verticalOffsets = topOffset * 2
        // Example: offsets of 8 px vertical and 16 px horizontal turn a max width of 100 into 132
        // and a max height of 50 into 66 for the child.
        val childConstraints = constraints.offset(horizontalOffsets, verticalOffsets)
        val placeable = measurable.measure(childConstraints)
        // A child measured at 132 by 66 then reports 100 by 50 and is placed at (-16, -8).
        val width = placeable.width - horizontalOffsets
        val height = placeable.height - verticalOffsets
        return layout(width, height) {
            placeable.place(-leftOffset, -topOffset)
        }
    }
}

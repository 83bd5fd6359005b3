package draganddrop

import U0.g_2
import l1.positionInRoot
import n1.F0_2
import n1.G0_2
import n1.requireLayoutNode
import n1.traverseDescendants

/**
 * Whether [position] lies within this node's bounds in root coordinates.
 */
private fun DragAndDropModifierNode.contains(position: g_2): Boolean {
    // A detached node has no layout node to measure, so it never contains a point.
    if (!node.isAttached) return false

    val coordinates = requireLayoutNode().coordinates
    // The coordinates can be detached even while the node is attached.
    if (!coordinates.isAttached) return false
    val size = coordinates.size
    val width = size.width
    val height = size.height
    val rootPosition = coordinates.positionInRoot()
    val left = rootPosition.x
    val top = rootPosition.y
    val bottom = top + height
    val right = left + width
    // Edges count as inside: with left 10 and width 20, x values from 10 to 30 match.
    return (left <= position.x && position.x <= right) &&
        (top <= position.y && position.y <= bottom)
}

/**
 * Send enter and moved calls in the proper order.
 */
internal fun DragAndDropListener.sendEnterAndMove(event: DragEventHolder) {
    // Enter must come before move so that listeners see the entry first.
    onEntered(event)
    onMoved(event)
}

/**
 * Runs [action] on this node and, if it asks to continue, on its descendants.
 */
internal fun <T : G0_2> T.traverseDescendantsIfContinue(
    action: (T) -> F0_2
) {
    // Any result other than ContinueTraversal skips every descendant.
    if (action(this) == F0_2.ContinueTraversal) {
        traverseDescendants(action)
    }
}

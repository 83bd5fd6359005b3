/*
 * Constraint lambda that centres a child vertically in its parent and starts it at a sibling's
 * end, for placing items side by side.
 */
package weldano

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Unlike the object constraints, this is a class, because each instance holds its own sibling
 * reference.
 */
internal class StartToPreviousEndConstraint(private val previous: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(previous.end)
        }
    }
}

/*
 * Pins a child to the parent's top, centred between start and end. Its bottom is left unlinked.
 */
package weldano

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}

/*
 * Pins the constrained item's top and end to the parent's, placing it at the top-end corner.
 */
package app.rendator

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}

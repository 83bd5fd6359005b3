/*
 * Pins the constrained item's start and top to the parent's, placing it at the top-start corner.
 */
package app.rendator

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentStartTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}

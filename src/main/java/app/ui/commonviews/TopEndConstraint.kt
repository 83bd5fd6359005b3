/*
 * Pins an element to its parent's top-end corner. HeaderCard uses it to place the chevron icon.
 */
package app.ui.commonviews

import androidx.constraintlayout.compose.ConstrainScope

internal object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}

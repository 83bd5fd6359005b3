/*
 * Stateless singleton constraint that pins a child to its parent's start edge and centres it
 * vertically between the parent's top and bottom.
 */
package weldano

import androidx.constraintlayout.compose.ConstrainScope

object TopStartBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}

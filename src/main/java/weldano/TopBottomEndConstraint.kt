/*
 * Stateless singleton constraint that pins a child to its parent's end edge and centres it
 * vertically by linking both top and bottom.
 */
package weldano

import androidx.constraintlayout.compose.ConstrainScope

object TopBottomEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}

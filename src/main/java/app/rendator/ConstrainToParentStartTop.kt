package app.rendator

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins a reference to the parent's top-start corner, reused as one instance.
 */
object ConstrainToParentStartTop : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.top.linkTo(p1.parent.top)
    }
}

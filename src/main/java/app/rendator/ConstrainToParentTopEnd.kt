package app.rendator

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins a reference to the parent's top-end corner, reused as one instance.
 */
object ConstrainToParentTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.end.linkTo(p1.parent.end)
    }
}

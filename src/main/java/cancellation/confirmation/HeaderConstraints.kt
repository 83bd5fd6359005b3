/*
 * Pins the header to the parent's top, start and end, and is a singleton because it keeps no
 * state.
 */
package cancellation.confirmation

import androidx.constraintlayout.compose.ConstrainScope

internal object HeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}

package app.rendator

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Spans from the parent start to the status start, below the vehicle number and down to the parent bottom.
class ConstrainBetweenRefs(
    private val vehicleNumberRef: ConstrainedLayoutReference,
    private val statusRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // With both sides linked and the default bias, a content-sized item is centered between
        // parent start and status start.
        scope.linkTo(scope.parent.start, statusRef.start)
        scope.top.linkTo(vehicleNumberRef.bottom)
        // Top and bottom are both linked, so the item is centered vertically in that gap.
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

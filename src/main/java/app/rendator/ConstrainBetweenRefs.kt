package app.rendator

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Spans from the parent start to the status start, below the vehicle number and down to the parent bottom.
class ConstrainBetweenRefs(
    private val vehicleNumberRef: ConstrainedLayoutReference,
    private val statusRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // With both sides linked and the default bias, a content-sized item is centered between
        // parent start and status start.
        p1.linkTo(p1.parent.start, statusRef.start)
        p1.top.linkTo(vehicleNumberRef.bottom)
        // Top and bottom are both linked, so the item is centered vertically in that gap.
        p1.bottom.linkTo(p1.parent.bottom)
    }
}

/*
 * Pins a composable to its parent's bottom-end corner; PartnerTraining uses it for its decorative
 * image.
 */
package app.myvehicles.compose

import androidx.constraintlayout.compose.ConstrainScope

object PartnerTrainingImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}

/*
 * Centres a composable vertically in its parent, 16dp from the start edge; PartnerTraining applies
 * it to its label, and the underline and arrow are positioned from that label.
 */
package app.myvehicles.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object PartnerTrainingLabelConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start, 16.dp)
    }
}

/*
 * Constrains a composable to the vertical centre of its parent, 18dp from the start edge;
 * BankAccountDetails uses the shared instance for its label.
 */
package app.myvehicles.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class BankAccountLabelConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        instance.apply {
            constrainScope.top.linkTo(constrainScope.parent.top)
            constrainScope.bottom.linkTo(constrainScope.parent.bottom)
            constrainScope.start.linkTo(constrainScope.parent.start, 18.dp)
        }
    }

    companion object {
        val instance = BankAccountLabelConstraints()
    }
}

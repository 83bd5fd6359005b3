/*
 * Pins the wallet row to the parent's bottom edge, stretched across the parent's full width by
 * both horizontal links and matchParent width.
 */
package app.payment.collect

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object WalletLabelConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.matchParent
        scope.height = Dimension.fillToConstraints

    }
}
